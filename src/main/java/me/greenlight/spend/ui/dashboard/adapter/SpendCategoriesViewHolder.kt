/*
 * Fills one category row's RuleView from a SpendRuleDataModel, showing the title, the balance as
 * US currency and the message, and wires the row's tap to report that model.
 */
package me.greenlight.spend.ui.dashboard.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.RuleView

import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.spend.databinding.SpendCategoryItemBinding
import me.greenlight.spend.ui.dashboard.SpendRuleDataModel

class SpendCategoriesViewHolder(private val binding: SpendCategoryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val ruleView: RuleView = binding.spendCategory

    fun onBind(
        dataModel: SpendRuleDataModel,
        categoryClicks: (SpendRuleDataModel) -> Unit
    ) {

        ruleView.apply {
            title.text = dataModel.title
            balance.text = dataModel.balance.formatToUSCurrency()
            subtitle.text = dataModel.message
            // The image is set when the model has an icon, and cleared otherwise.
            if (dataModel.iconRes != null) {
                ruleImage.setImageDrawable(ContextCompat.getDrawable(context, dataModel.iconRes))
            } else {
                ruleImage.setImageDrawable(null)
            }
        }

        // The listener is replaced on every bind, so a recycled holder reports the model it now
        // shows rather than one from an earlier position.
        binding.root.setOnClickListener {
            categoryClicks.invoke(dataModel)
        }
    }
}
