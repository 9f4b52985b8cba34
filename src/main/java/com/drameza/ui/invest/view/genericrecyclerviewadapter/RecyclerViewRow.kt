/*
 * Contract that each adapter row view implements: sizing, measuring with fake data, showing an
 * item and wiring clicks.
 */
package com.drameza.ui.invest.view.genericrecyclerviewadapter

interface RecyclerViewRow<T> {
    fun setCurrentWidthLayoutParam(width: Int)
    fun setCurrentHeightLayoutParam(height: Int)
    /**
     * Returns the height measured at this width, which the adapter then applies to the row.
     */
    fun populateFakeData(width: Int): Int
    fun showData(item: T)
    fun setOnClickListeners(item: T, onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<T>)
}
