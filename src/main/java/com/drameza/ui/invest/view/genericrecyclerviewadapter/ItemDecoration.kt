package com.drameza.ui.invest.view.genericrecyclerviewadapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.invest.R

/**
 * Spacing for the card carousels that [RecyclerViewAdapter] fills: dp_8 between neighbouring items,
 * none before the first one.
 */
class ItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            val space = view.resources.getDimensionPixelSize(R.dimen.dp_8)
            val horizontal = parent.layoutManager?.canScrollHorizontally() == true
            if (horizontal) outRect.left = space else outRect.top = space
        }
    }
}
