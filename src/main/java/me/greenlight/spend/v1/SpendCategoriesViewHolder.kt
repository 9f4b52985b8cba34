/*
 * Binds one spending rule summary to a RuleView row: title and accessibility text, formatted
 * balance, an optional funding message and a category icon. onBind runs again whenever a recycled
 * row is rebound. Because of that, every branch sets or hides each field, so nothing from a
 * previous summary stays on screen. The click listener is also replaced so a tap emits the summary
 * now shown.
 */
package me.greenlight.spend.v1

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.RuleView
import com.drameza.ui.view.gone
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible
import io.reactivex.subjects.PublishSubject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.rules.SpendingRuleSummary

internal class SpendCategoriesViewHolder(itemView: View, private val settings: Settings) :
    RecyclerView.ViewHolder(itemView) {
    private val listView: RuleView = itemView.findViewById(R.id.spend_category)

    fun onBind(categoryClicks: PublishSubject<SpendingRuleSummary>,
               spendingRuleSummary: SpendingRuleSummary) {
        listView.contentDescription = spendingRuleSummary.title
        listView.title.text = spendingRuleSummary.title
        // A null fullBalance sets the text to null, which leaves the balance empty.
        listView.balance.text = spendingRuleSummary.fullBalance?.formatToUSCurrency()
        // The subtitle shows only when RuleHelper.hasNotSeenRecently is true and a
        // newFundingMessage exists. In every other case it is hidden.
        if (RuleHelper.hasNotSeenRecently(settings, spendingRuleSummary)) {
            spendingRuleSummary.newFundingMessage?.let { message ->
                listView.subtitle.showText(message)
                listView.subtitle.visible()
            } ?: listView.subtitle.gone()
        } else {
            listView.subtitle.gone()
        }
        setCategoryIcon(listView.context, spendingRuleSummary.category, listView.ruleImage)
        listView.setOnClickListener { categoryClicks.onNext(spendingRuleSummary) }
    }

    /**
     * Maps the category string to a drawable. "gas" and "payatpump" share the gas icon. Null or
     * any other value clears the image, so a recycled row keeps no old icon.
     */
    private fun setCategoryIcon(context: Context, category: String?, icon: ImageView) {
        when (category) {
            "grocery" -> icon.setImageDrawable(
                ContextCompat.getDrawable(context,
                                          R.drawable.ic_spend_grocery))
            "gas", "payatpump" -> icon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_spend_gas))
            "atm" -> icon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_spend_atm))
            "restaurants" -> icon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_spend_restaurant))
            "onlinegaming" -> icon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_spend_game))
            else -> icon.setImageDrawable(null)
        }
    }
}
