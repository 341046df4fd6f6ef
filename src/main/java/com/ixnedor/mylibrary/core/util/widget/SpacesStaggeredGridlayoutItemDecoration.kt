/*
 * Same spacing rules as SpacesItemDecoration, with the column taken from the staggered layout's
 * span assignment.
 */
package com.ixnedor.mylibrary.core.util.widget

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 瀑布流等间距：列取自 StaggeredGridLayoutManager 分配的 spanIndex，而不是按位置推算。
 */
class SpacesStaggeredGridlayoutItemDecoration(spanCount: Int, spacing: Int, includeEdge: Boolean) :
    SpacesItemDecoration(spanCount, spacing, includeEdge) {

    /**
     * spanIndex is negative until the layout manager assigns a span, and views with other layout
     * params have none. Both cases fall back to position modulo spanCount.
     */
    override fun column(view: View, position: Int): Int =
        (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex?.takeIf { it >= 0 } ?: super.column(view, position)
}
