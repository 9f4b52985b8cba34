/*
 * Reports vertical scrolling to onVerticalScroll as a percentage of the scrollable range, where 0
 * is the top and 100 is the bottom.
 */
package com.drameza.ui.view.utils

import android.view.View
import android.view.ViewGroup

class OnVerticalScrollPositionChangeListener(private val onVerticalScroll: (Double) -> Unit) :
    View.OnScrollChangeListener {

    companion object {
        const val MAX_SCROLL_POSITION = 100.0
    }

    private var isInitialized = false
    private var availableVerticalScrollHeight: Double = 0.0

    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        //checking if Scrolled view (parent) is instance of a view Group
        val scrollableLayout = view as? ViewGroup ?: return
        //preventing call of code below in future Invocations
        if (isInitialized.not()) {
            // The range is measured only once, on the first callback, as the first child's height
            // minus the view's height, so later size changes are not picked up.
            isInitialized = true
            val scrollContentLayoutHeight = scrollableLayout.getChildAt(0)?.height?.toDouble() ?: 0.0
            availableVerticalScrollHeight = scrollContentLayoutHeight - scrollableLayout.height
        }
        // For example, content 1500 and view 500 give a range of 1000, so scrollY 250 gives 25.0.
        val scrollPosition = (scrollY / availableVerticalScrollHeight) * MAX_SCROLL_POSITION
        onVerticalScroll.invoke(scrollPosition)
    }
}
