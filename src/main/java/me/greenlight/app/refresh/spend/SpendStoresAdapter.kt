/*
 * Shows spending rule summaries as rows in a RecyclerView and reports taps on them. setData swaps
 * in a new list and dispatches a DiffUtil result so only the rows that changed update.
 * onBindViewHolder hands each summary to SpendStoresViewHolder, and a tapped summary is emitted on
 * storesClicks.
 */
package me.greenlight.app.refresh.spend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.platform.refresh.DiffCallback

class SpendStoresAdapter : RecyclerView.Adapter<SpendStoresViewHolder>() {

    private val storesList = mutableListOf<SpendingRuleSummary>()
    val storesClicks = PublishSubject.create<SpendingRuleSummary>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpendStoresViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.spend_store_item, parent, false)
        return SpendStoresViewHolder(view)
    }

    override fun getItemCount(): Int {
        return storesList.size
    }

    override fun onBindViewHolder(holder: SpendStoresViewHolder, position: Int) {
        val spendingRuleSummary = storesList[position]
        // Holders are recycled, so the listener is attached only once per holder. It reads the
        // holder's position when clicked instead of keeping the position from this bind.
        if (!holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener {
                val clickedPosition = holder.adapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) storesClicks.onNext(storesList[clickedPosition])
            }
        }
        holder.onBind(spendingRuleSummary)
    }

    fun setData(stores: List<SpendingRuleSummary>) {
        // The diff is computed against the live list, so it has to finish before the list is
        // cleared and refilled.
        val diff = DiffUtil.calculateDiff(DiffCallback(storesList, stores))
        storesList.clear()
        storesList.addAll(stores)
        diff.dispatchUpdatesTo(this)
    }
}
