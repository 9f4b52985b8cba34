/*
 * Shows store spending rule summaries as spend_store_item rows bound by SpendStoresViewHolder,
 * with all rows sharing the storesClicks subject. setData diffs the new list against the current
 * one and dispatches only the rows that changed.
 */
package me.greenlight.spend.v1

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.refresh.DiffCallback

internal class SpendStoresAdapter(
    private val settings: Settings,
) :
    RecyclerView.Adapter<SpendStoresViewHolder>() {
    private val storesList = ArrayList<SpendingRuleSummary>()
    val storesClicks = PublishSubject.create<SpendingRuleSummary>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpendStoresViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.spend_store_item, parent, false)
        return SpendStoresViewHolder(view, settings)
    }

    override fun getItemCount(): Int {
        return storesList.size
    }

    override fun onBindViewHolder(holder: SpendStoresViewHolder, position: Int) {
        holder.onBind(storesClicks, storesList[position])
    }

    fun setData(stores: List<SpendingRuleSummary>) {
        // The diff runs before clear, while storesList still holds the old entries.
        val result =
                DiffUtil.calculateDiff(DiffCallback(storesList, stores))
        storesList.clear()
        // The entries are copied into the adapter's own list, so later additions or removals in
        // the caller's list don't reach it until setData runs again.
        storesList.addAll(stores)
        // Updates are dispatched only after the list holds the new entries, so rebinding reads the
        // new data.
        result.dispatchUpdatesTo(this)
    }
}
