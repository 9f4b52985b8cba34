/*
 * Shows store search results in a RecyclerView list and reports each row tap as a SpendAction
 * event on a subject that callers subscribe to.
 */
package me.greenlight.spend.v1.store

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.spend.v1.R
import me.greenlight.spend.v1.SpendAction

class StoreAdapter : RecyclerView.Adapter<StoreSearchViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must trigger a redraw
     * itself.
     */
    var items: List<StoreSearchResult> = listOf()
    /**
     * A PublishSubject delivers a click only to subscribers present at that moment; earlier clicks
     * are not replayed.
     */
    val actions = PublishSubject.create<SpendAction>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreSearchViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.spend_view_holder_store_search, parent, false)
        return StoreSearchViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: StoreSearchViewHolder, position: Int) {
        val item = items[position]

        holder.run {
            bind(item)
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows, not an earlier one.
            itemView.setOnClickListener {
                actions.onNext(SpendAction.Search.StoreClicked(item))
            }
        }
    }
}
