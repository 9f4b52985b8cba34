/*
 * Shows a fixed list of store search results, inflating each row as a ListSelectionView and
 * passing a tapped row's result to the callback.
 */
package me.greenlight.spend.ui.store

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.ListSelectionView
import me.greenlight.spend.R

internal class StoreSearchAdapter(
    private val items: List<StoreSearchResult>,
    private val onClick: (item: StoreSearchResult) -> Unit
) : RecyclerView.Adapter<StoreSearchViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreSearchViewHolder =
      LayoutInflater.from(parent.context)
          .inflate(R.layout.spend_view_holder_store_search, parent, false).let {
            // Throws ClassCastException if the layout's root view is not a ListSelectionView.
            StoreSearchViewHolder(it as ListSelectionView)
          }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: StoreSearchViewHolder, position: Int) {
    val item = items[position]
    holder.bind(item)
    holder.itemView.apply {
      // The listener is replaced on every bind, so a recycled row reports its current item rather
      // than an earlier one.
      setOnClickListener {
        onClick.invoke(item)
      }
    }
  }
}
