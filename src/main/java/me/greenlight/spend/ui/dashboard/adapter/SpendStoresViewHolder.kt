/*
 * Binds one store row's ListSelectionView to a SpendRuleDataModel and routes the row's tap to the
 * supplied callback with that model.
 */
package me.greenlight.spend.ui.dashboard.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.ListSelectionView

import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.spend.R
import me.greenlight.spend.databinding.SpendStoreItemBinding
import me.greenlight.spend.ui.dashboard.SpendRuleDataModel

class SpendStoresViewHolder(private val binding: SpendStoreItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val listView: ListSelectionView = binding.spendDashboardStore

    fun onBind(
        dataModel: SpendRuleDataModel,
        storesClicks: (SpendRuleDataModel) -> Unit
    ) {

        listView.apply {
            title.text = dataModel.title
            // Text appearances are set on each bind, so a reused view always carries the H3 and N2
            // styles here.
            title.setTextAppearance(R.style.H3)
            subtitle.text = dataModel.balance.formatToUSCurrency()
            subtitle.setTextAppearance(R.style.N2)
            // Every row uses the same store icon; the model's own icon is not consulted.
            leftIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.spend_ic_store))
        }

        binding.root.setOnClickListener {
            storesClicks.invoke(dataModel)
        }
    }
}
