/*
 * Returns a row's view type, which the adapter uses as a 1-based layoutIds index.
 */
package com.drameza.ui.invest.view.genericrecyclerviewadapter

interface ItemViewTypeListener {
    fun getItemViewType(position: Int): Int
}
