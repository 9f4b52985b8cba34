/*
 * Binds one store search result into a list row, showing only its title.
 */
package me.greenlight.spend.ui.store

import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.ListSelectionView

class StoreSearchViewHolder(private val view: ListSelectionView) : RecyclerView.ViewHolder(view) {

    fun bind(result: StoreSearchResult) {
        view.title.setText(result.title)
    }
}
