/*
 * Fills one rule row from a SpendingRuleSummary: the title (also used as the accessibility
 * description), the balance as US currency, an optional funding subtitle, and an icon chosen from
 * the category string. Every field is written on each bind, including the hidden or cleared cases,
 * so a recycled row never keeps the previous item's subtitle or icon. The subtitle needs two
 * things: RuleHelper.hasNotSeenRecently must return true for the summary, and the summary must
 * carry a newFundingMessage.
 */
package me.greenlight.app.refresh.spend

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.RuleView
import com.drameza.ui.view.gone
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.util.extensions.formatToUSCurrency

internal class SpendCategoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  /**
   * Looked up once per holder; the RuleView supplies the title, balance, subtitle and ruleImage
   * views used below.
   */
  private val listView: RuleView = itemView.findViewById(R.id.spend_category)

  fun onBind(spendingRuleSummary: SpendingRuleSummary) {
    listView.contentDescription = spendingRuleSummary.title
    listView.title.text = spendingRuleSummary.title
    // A null fullBalance sets the text to null, which clears the balance left from an earlier
    // item.
    listView.balance.text = spendingRuleSummary.fullBalance?.formatToUSCurrency()

    // The subtitle is only shown when this check passes; otherwise it is hidden.
    if (RuleHelper.hasNotSeenRecently(SettingsImpl(itemView.context), spendingRuleSummary)) {
      // A new SettingsImpl is built from the view's context on every bind, and the elvis branch
      // hides the subtitle when the check passes but there is no message.
      spendingRuleSummary.newFundingMessage?.let {
        listView.subtitle.showText(it)
        listView.subtitle.visible()
      } ?: listView.subtitle.gone()
    } else {
      listView.subtitle.gone()
    }

    // Called on every bind, so an unknown or null category clears an icon left over from a
    // recycled row.
    listView.ruleImage.setCategoryIcon(
        context = listView.context,
        category = spendingRuleSummary.category
    )
  }

  /**
   * A null or unlisted category clears the icon. Matching is exact and case-sensitive, and
   * "gas" and "payatpump" share one icon.
   */
  private fun ImageView.setCategoryIcon(context: Context, category: String?) {
    category?.let {
      when (it) {
        "atm" -> {
          this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_spend_atm))
        }
        "gas", "payatpump" -> {
          this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_spend_gas))
        }
        "grocery" -> {
          this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_spend_grocery))
        }
        "restaurants" -> {
          this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_spend_restaurant))
        }
        "onlinegaming" -> {
          this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_spend_game))
        }
        else -> {
          this.setImageDrawable(null)
        }
      }
    } ?: setImageDrawable(null)
  }
}
