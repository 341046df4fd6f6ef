/*
 * Gives each grid item left and right offsets based on its column, so columns share spacing
 * evenly; includeEdge decides whether outer edges and the top and bottom rows get insets.
 */
package com.ixnedor.mylibrary.core.util.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格等间距：每列分到的左右间距之和相同，所以各列等宽。
 * @param spanCount 列数
 * @param spacing 间距 px
 * @param includeEdge 四周也留 spacing
 */
open class SpacesItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    // 所在列
    protected open fun column(view: View, position: Int): Int = position % spanCount

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = column(view, position)
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left 30, 20, 10 and
            // right 10, 20, 30, each 40 in total. Without edges, the branch below gives left 0,
            // 10, 20 and right 20, 10, 0.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // Only positions below spanCount count as the first row and get a top inset.
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
