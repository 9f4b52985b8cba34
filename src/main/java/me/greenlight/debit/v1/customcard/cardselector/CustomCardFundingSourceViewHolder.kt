/*
 * Binds one funding-source row of a selection list: it sets the title and subtitle, turns a tap
 * into a click event carrying that funding source, and shows the selected state. Whether the
 * source covers the item's required amount decides both the subtitle wording and whether the row
 * is enabled.
 */
package me.greenlight.debit.v1.customcard.cardselector

import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.visibleWhen

import io.reactivex.subjects.PublishSubject

import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.customcard.utils.hasSufficientBalance
import me.greenlight.debit.v1.databinding.DebitViewHolderCustomCardFundingSourceBinding

class CustomCardFundingSourceViewHolder(
    val binding: DebitViewHolderCustomCardFundingSourceBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: CustomCardFundingSourceItem,
        clicks: PublishSubject<CustomCardFundingSourceAdapterClicks.ClickFundingSource>
    ) {
        // Computed once here and reused for both the subtitle choice and the enabled state below.
        val hasSufficientBalance = item.fundingSource.hasSufficientBalance(item.requiredAmount)
        binding.listSelectionViewFundingAccount.apply {
            title.setText(item.fundingSource.title)
            // With enough balance the plain subtitle is shown; otherwise the subtitle becomes the
            // format argument of the insufficient-balance string.
            subtitle.setText(
                if (hasSufficientBalance) item.fundingSource.subTitle
                else context.getString(
                    R.string.debit_custom_card_funding_source_insufficient_balance,
                    item.fundingSource.subTitle
                )
            )
            setOnClickListener {
                clicks.onNext(
                    CustomCardFundingSourceAdapterClicks.ClickFundingSource(
                        item.fundingSource
                    )
                )
            }
            rightIcon.visibleWhen(item.isSelected)
            // The row is enabled only when it is not already selected and the balance suffices.
            enableWhen(!item.isSelected && hasSufficientBalance)
        }
    }
}
