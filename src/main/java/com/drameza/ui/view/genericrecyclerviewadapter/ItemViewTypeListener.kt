/*
 * Supplies a RecyclerView item's view type for an adapter position.
 */
package com.drameza.ui.view.genericrecyclerviewadapter

interface ItemViewTypeListener {
    fun getItemViewType(
        position: Int,
    ): Int
}
