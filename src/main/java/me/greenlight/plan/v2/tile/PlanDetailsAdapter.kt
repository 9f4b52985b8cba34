/*
 * Feeds a list of PlanDetails to a RecyclerView. Each new holder gets its own inflated binding,
 * and each bind hands the item at that position to the holder. setData swaps the list contents.
 */
package me.greenlight.plan.v2.tile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.greenlight.plan.databinding.PlanItemPlanTileBinding

class PlanDetailsAdapter(
    var details: MutableList<PlanDetails>,
) : RecyclerView.Adapter<ItemPlanTileHolder>() {

    /**
     * Holds only the binding from the latest onCreateViewHolder call, so each new holder
     * overwrites it. Reading it before any holder exists throws.
     */
    lateinit var binding: PlanItemPlanTileBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPlanTileHolder {
        binding = PlanItemPlanTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemPlanTileHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemPlanTileHolder, position: Int) {
        holder.bind(details[position])
    }

    override fun getItemCount(): Int {
        return details.size
    }

    /**
     * The contents are replaced in place, getItemCount reads the new size, and every row is
     * rebound.
     */
    fun setData(details: List<PlanDetails>) {
        this.details.clear()
        this.details.addAll(details)
        notifyDataSetChanged()
    }
}
