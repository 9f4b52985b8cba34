package com.drameza.ui.view.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [top], [bottom], [right] and [left] pixels around every item; one value alone spaces all four
 * sides. [endSpace] is added after the last item, on the side the list scrolls to.
 */
class SpacesItemDecoration(
    private val top: Int,
    private val bottom: Int = top,
    private val right: Int = top,
    private val left: Int = top,
    private val endSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
        val position = parent.getChildAdapterPosition(view)
        if (endSpace != 0 && position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
            if (horizontal) outRect.right += endSpace else outRect.bottom += endSpace
        }
    }
}
