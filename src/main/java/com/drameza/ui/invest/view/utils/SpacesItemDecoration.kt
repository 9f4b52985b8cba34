package com.drameza.ui.invest.view.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [top], [bottom], [right] and [left] pixels around every item.
 */
class SpacesItemDecoration(
    private val top: Int,
    private val bottom: Int,
    private val right: Int,
    private val left: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
