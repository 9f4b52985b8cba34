/*
 * Routes RecyclerView adapter calls to registered delegates keyed by item view type.
 * getItemViewType picks the first delegate that accepts the item, onCreateViewHolder looks a
 * delegate up by that type, and onBindViewHolder looks one up by the holder's type. Anything
 * unmatched falls back to a default holder that is never bound.
 */
package me.greenlight.platform.arch.recyclerview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.platform.arch.R

class AdapterDelegateManager<T> {

  private val delegateMap = mutableMapOf<Int, ViewHolderDelegate<T>>()

  fun addDelegate(delegate: ViewHolderDelegate<T>) {
    // Zero is rejected because getItemViewType returns it for items no delegate accepts, so a
    // delegate registered under 0 would be handed those items.
    require(delegate.itemViewType != ITEM_VIEW_TYPE_DEFAULT) { "Item View Type value of 0 is reserved." }

    // A second delegate with the same view type replaces the first one.
    delegateMap[delegate.itemViewType] = delegate
  }

  fun getItemViewType(items: List<T>, position: Int): Int {
    // Delegates are tried in registration order and the first match wins; if two delegates both
    // accept strings, the one added first supplies the type.
    return delegateMap.values.firstOrNull { it.canHandleItem(items[position]) }?.itemViewType ?: ITEM_VIEW_TYPE_DEFAULT
  }

  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Falls back to the default holder both for an unknown view type and when the delegate returns
    // null.
    return delegateMap[viewType]?.onCreateViewHolder(parent) ?: createDefaultViewHolder(parent)
  }

  fun onBindViewHolder(items: List<T>, position: Int, viewHolder: RecyclerView.ViewHolder) {
    // Default holders have no delegate, so binding them does nothing, even under a delegate's view type.
    if (viewHolder is DefaultViewHolder) return
    delegateMap[viewHolder.itemViewType]?.onBindViewHolder(items, position, viewHolder)
  }

  private class DefaultViewHolder(view: View) : RecyclerView.ViewHolder(view)

  companion object {
    // 0 is reserved for the default item
    private const val ITEM_VIEW_TYPE_DEFAULT = 0

    /* If we ever render an unsupported item */
    private fun createDefaultViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.item_default, parent, false)
      return DefaultViewHolder(view)
    }
  }
}
