/*
 * Defines one kind of row: the view type it claims, which items it accepts, and how it creates and
 * binds the holder for them.
 */
package me.greenlight.platform.arch.recyclerview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ViewHolderDelegate<T> {
  abstract val itemViewType: Int
  abstract fun canHandleItem(item: T): Boolean
  abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder?
  abstract fun onBindViewHolder(items: List<T>, position: Int, viewHolder: RecyclerView.ViewHolder)
}
