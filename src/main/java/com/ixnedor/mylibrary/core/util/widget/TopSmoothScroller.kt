/*
 * Makes a smooth scroll stop with the target item aligned to the start edge, top or left, on both
 * axes.
 */
package com.ixnedor.mylibrary.core.util.widget

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        //将目标项目与屏幕顶部对齐
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
