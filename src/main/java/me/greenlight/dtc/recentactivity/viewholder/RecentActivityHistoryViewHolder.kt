/*
 * Renders one transaction row of the recent activity list from a HistoryItem. It sets the title,
 * recurring icon, amount chip, colored date and status, emoji and message. The chip color and the
 * rule for showing the message come from the RecentActivityViewHolder base class. Each visual
 * field is set again on every bind, so a recycled row keeps nothing from its previous item.
 */
package me.greenlight.dtc.recentactivity.viewholder

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.drameza.ui.view.invisibleWhen
import com.drameza.ui.view.visibleWhen
import me.greenlight.common.extensions.toSpannable
import me.greenlight.dtc.recentactivity.R
import me.greenlight.dtc.recentactivity.RecentActivityHelper
import me.greenlight.dtc.recentactivity.TransactionStatus
import me.greenlight.dtc.recentactivity.databinding.DtcRecentactivityHistoryItemLayoutV2Binding
import me.greenlight.platform.refresh.repository.model.HistoryItem
import me.greenlight.platform.refresh.repository.model.Item

class RecentActivityHistoryViewHolder(itemView: View) : RecentActivityViewHolder(itemView) {
    val binding = DtcRecentactivityHistoryItemLayoutV2Binding.bind(itemView)

    fun bind(historyItem: HistoryItem, clicks: (Item) -> Unit) {
        with(binding) {
            textViewTransactionType.text = historyItem.transactionTypeTitle

            if (historyItem.recurring) {
                // Recurring items get the icon at the end of the title; the else branch clears it
                // so a reused row does not keep an old icon.
                textViewTransactionType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_recurring, 0)
            } else {
                textViewTransactionType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // A null hasDetails counts as false, so a recycled row drops the arrow and click of
            // its previous item. Only true attaches the click.
            (historyItem.hasDetails ?: false).let { hasDetails ->
                imageViewRightArrow.invisibleWhen(!hasDetails)
                if (hasDetails) {
                    root.setOnClickListener {
                        clicks(historyItem)
                    }
                } else {
                    root.setOnClickListener(null)
                }
            }

            // The amount text comes from the helper, which is also given the status.
            chipAmount.text = RecentActivityHelper.amountPositiveNegativeText(historyItem.amount, historyItem.status)
            // Declined items get a neutral chip whatever their debit flag, because
            // setChipBackgroundColor checks the status before isDebit.
            chipAmount.setChipBackgroundColorResource(setChipBackgroundColor(historyItem.isDebit, historyItem.status))

            val date = historyItem.dateStatusFormatted().toSpannable(false)
            historyItem.status?.let { status ->
                if (status.isNotEmpty()) {
                    // The color span runs from the first occurrence of the status text to the end
                    // of the formatted string, red for declined and black otherwise.
                    date.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                itemView.context,
                                if (status == TransactionStatus.DECLINED.stringValue) R.color.red_100 else R.color.black_100
                            )
                        ),
                        historyItem.dateStatusFormatted().indexOf(status),
                        historyItem.dateStatusFormatted().lastIndex + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            textViewTransactionDateStatus.text = date

            textViewEmoji.text = historyItem.emoji

            // The message text is set even when hidden; it shows only when the type is "activity".
            textViewTransactionMessage.visibleWhen(isAllowanceOrChores(historyItem.type))
            textViewTransactionMessage.text = historyItem.message
        }
    }
}
