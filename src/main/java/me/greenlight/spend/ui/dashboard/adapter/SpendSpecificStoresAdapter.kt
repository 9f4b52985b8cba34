/*
 * Feeds a RecyclerView of store rows the same way as the category adapter. setData swaps in a
 * map's values and redraws everything, SpendStoresViewHolder binds each row, and taps go to
 * storeClicks.
 */
package me.greenlight.spend.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.greenlight.spend.databinding.SpendStoreItemBinding
import me.greenlight.spend.ui.dashboard.SpendRuleDataModel

class SpendSpecificStoresAdapter(
    private val storeClicks: (SpendRuleDataModel) -> Unit
) : RecyclerView.Adapter<SpendStoresViewHolder>() {

    private val storesList = mutableListOf<SpendRuleDataModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpendStoresViewHolder {
        val binding =
            SpendStoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SpendStoresViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpendStoresViewHolder, position: Int) =
        holder.onBind(
            dataModel = storesList[position],
            storesClicks = storeClicks
        )

    override fun getItemCount() = storesList.size

    /**
     * Row order is the HashMap's iteration order, and each call fully replaces the previous stores
     * rather than merging with them.
     */
    fun setData(stores: HashMap<Int, SpendRuleDataModel>) {
        storesList.clear()
        this.storesList.addAll(stores.values)
        notifyDataSetChanged()
    }

}
