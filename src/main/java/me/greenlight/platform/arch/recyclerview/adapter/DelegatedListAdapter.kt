/*
 * Adapts a ListAdapter to delegate-based rendering. It hands each item's view type, holder
 * creation and binding to one AdapterDelegateManager, and always reads from currentList so
 * positions match the diffed list.
 */
package me.greenlight.platform.arch.recyclerview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class DelegatedListAdapter<T: Any>(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

  private val delegateManager = AdapterDelegateManager<T>()

  override fun getItemViewType(position: Int) = delegateManager.getItemViewType(currentList, position)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return delegateManager.onCreateViewHolder(parent, viewType)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    delegateManager.onBindViewHolder(currentList, position, holder)
  }

  /**
   * Delegates are stored in the manager, so registering one with view type 0 throws
   * IllegalArgumentException.
   */
  fun registerDelegate(delegate: ViewHolderDelegate<T>) {
    delegateManager.addDelegate(delegate)
  }
}
