/*
 * Binds one spending rule summary into a list row: its title (also used as content description),
 * its full balance formatted as US currency, a store icon and an optional funding line. Clicks are
 * not handled here; each one emits the bound summary on the PublishSubject passed to onBind, so
 * whoever owns that subject decides what a click does.
 */
package me.greenlight.spend.v1

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.gone
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible

import io.reactivex.subjects.PublishSubject

import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.rules.SpendingRuleSummary

internal class SpendStoresViewHolder(itemView: View, private val settings: Settings) :
    RecyclerView.ViewHolder(itemView) {

    private val listView: ListSelectionView = itemView.findViewById(R.id.spend_store)

    fun onBind(
        storesClicks: PublishSubject<SpendingRuleSummary>,
        spendingRuleSummary: SpendingRuleSummary
    ) {
        listView.apply {
            contentDescription = spendingRuleSummary.title
            title.text = spendingRuleSummary.title
            title.setTextAppearance(R.style.H3)

            // A null fullBalance makes the safe call yield null, so the subtitle is set to null
            // text.
            subtitle.text = spendingRuleSummary.fullBalance?.formatToUSCurrency()
            subtitle.setTextAppearance(R.style.N2)
            leftIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_store))

            // The funding message is only shown for rules not seen recently; a null message or a
            // recently seen rule hides the extra line.
            if (RuleHelper.hasNotSeenRecently(settings, spendingRuleSummary)) {
                spendingRuleSummary.newFundingMessage?.let {
                    additionalInfo.showText(it)
                    additionalInfo.visible()
                } ?: additionalInfo.gone()
            } else {
                // Rows are recycled, so this branch must hide the line explicitly, or a row that
                // showed a funding message before would keep showing it.
                additionalInfo.gone()
            }

            // The listener is replaced on every bind, so a recycled row emits its current summary
            // and not an earlier one.
            setOnClickListener { storesClicks.onNext(spendingRuleSummary) }
        }
    }
}
