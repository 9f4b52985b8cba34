/*
 * Scroll listener that measures the scroll range once, on the first event, and then reports each
 * scrollY as a share of that range scaled to 100.
 */
package com.drameza.ui.invest.view.utils

import android.view.View
import android.view.ViewGroup

/**
 * Reports the vertical scroll position of a [ViewGroup] as a percentage of its scrollable height.
 */
class OnVerticalScrollPositionChangeListener(
    private val onVerticalScroll: (Double) -> Unit
) : View.OnScrollChangeListener {

    companion object {
        const val MAX_SCROLL_POSITION = 100.0
    }

    private var availableVerticalScrollHeight: Double = 0.0
    private var isInitialized: Boolean = false

    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Events from views that are not containers are ignored, because the range is read from
        // the first child.
        if (view is ViewGroup) {
            if (!isInitialized) {
                // Range is the first child's height minus the container's height, e.g. child 1500
                // and view 500 give 1000, so scrollY 250 reports 25.0; it is not re-measured if
                // content size changes later.
                availableVerticalScrollHeight = (view.getChildAt(FIRST_INDEX)?.height?.toDouble() ?: 0.0) - view.height
                isInitialized = true
            }
            onVerticalScroll(scrollY / availableVerticalScrollHeight * MAX_SCROLL_POSITION)
        }
    }
}
