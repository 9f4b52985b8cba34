/*
 * Callback that receives the clicked row's item and its view.
 */
package com.drameza.ui.invest.view.genericrecyclerviewadapter

import android.view.View

interface OnRecyclerViewItemClickListener<T> {
    fun onItemClick(dataSet: T, view : View)
}
