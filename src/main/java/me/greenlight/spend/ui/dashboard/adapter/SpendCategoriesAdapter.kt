/*
 * Feeds a RecyclerView of spend-category rows. setData replaces the whole list with a map's values
 * and triggers a full redraw. Each row is inflated and bound through SpendCategoriesViewHolder,
 * and row taps go to the categoryClicks callback passed in.
 */
package me.greenlight.spend.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.greenlight.spend.databinding.SpendCategoryItemBinding
import me.greenlight.spend.ui.dashboard.SpendRuleDataModel

class SpendCategoriesAdapter(
    private val categoryClicks: (SpendRuleDataModel) -> Unit
) : RecyclerView.Adapter<SpendCategoriesViewHolder>() {

    private var categoriesList = mutableListOf<SpendRuleDataModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpendCategoriesViewHolder {
        val binding =
            SpendCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SpendCategoriesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpendCategoriesViewHolder, position: Int) =
        holder.onBind(
            dataModel = categoriesList[position],
            categoryClicks = categoryClicks
        )

    override fun getItemCount() = categoriesList.size

    /**
     * Row order follows the HashMap's iteration order, not its keys. An empty map leaves an empty
     * list.
     */
    fun setData(categories: HashMap<Int, SpendRuleDataModel>) {
        categoriesList.clear()
        this.categoriesList.addAll(categories.values)
        notifyDataSetChanged()
    }

}
