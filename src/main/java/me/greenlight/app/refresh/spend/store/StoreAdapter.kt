/*
 * Shows store search results in a RecyclerView: each entry in items is inflated into a store
 * search row, and each row click is pushed as a StoreClicked action on the actions subject for its
 * subscribers.
 */
package me.greenlight.app.refresh.spend.store

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import me.greenlight.R
import me.greenlight.app.refresh.spend.SpendAction
import me.greenlight.data.model.StoreSearchResult

class StoreAdapter() : RecyclerView.Adapter<StoreSearchViewHolder>() {

    var items = emptyList<StoreSearchResult>()
    val actions = PublishSubject.create<SpendAction>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreSearchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_store_search, parent, false)
        return StoreSearchViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: StoreSearchViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)

        // The listener is set again on every bind, so a recycled row reports the item now at its
        // position.
        holder.itemView.setOnClickListener {
            actions.onNext(SpendAction.Search.StoreClicked(item))
        }
    }
}
