/*
 * Fills one store row's ListSelectionView from a SpendingRuleSummary: the title, the formatted
 * full balance, a store icon and an extra info line. The info line shows the rule's new funding
 * message only when RuleHelper reports the rule has not been seen recently and the message is
 * non-null. In every other case the line is hidden.
 */
package me.greenlight.app.refresh.spend

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.gone
import com.drameza.ui.view.showText
import com.drameza.ui.view.textAppearance
import com.drameza.ui.view.visible

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.util.extensions.formatToUSCurrency

class SpendStoresViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val listView: ListSelectionView = itemView.findViewById(R.id.spend_store)

    fun onBind(spendingRuleSummary: SpendingRuleSummary) {
        listView.apply {
            contentDescription = spendingRuleSummary.title
            title.text = spendingRuleSummary.title
            title.textAppearance(R.style.Refresh_H3)
            // A null fullBalance leaves the subtitle null, so the row shows no amount.
            subtitle.text = spendingRuleSummary.fullBalance?.formatToUSCurrency()
            subtitle.textAppearance(R.style.Refresh_N2)
            leftIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_store))
        }
        with(itemView.context) {
            // Both branches set the info line's visibility, because a recycled view may still show
            // the line from an earlier row.
            if (RuleHelper.hasNotSeenRecently(SettingsImpl(this), spendingRuleSummary)) {
                spendingRuleSummary.newFundingMessage?.let {
                    listView.additionalInfo.showText(it)
                    listView.additionalInfo.visible()
                } ?: run {
                    listView.additionalInfo.gone()
                }
            } else {
                listView.additionalInfo.gone()
            }
        }

    }
}
