/*
 * Callback receiving a clicked item's data and its view.
 */
package com.drameza.ui.view.genericrecyclerviewadapter

import android.view.View

interface OnRecyclerViewItemClickListener<T> {
    fun onItemClick(
        dataSet: T,
        view: View,
    )
}
