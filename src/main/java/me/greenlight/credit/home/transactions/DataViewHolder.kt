/*
 * Binds one transaction row of a list. It first fills the title, date, amount, state label and
 * authorized-user chip from the item. It then branches on the transaction type to choose the
 * emoji, the extra-information text, whether the arrow and the processing label are shown, and
 * whether the row is clickable. A tap is sent as a ClickTransactionEvent into the events subject
 * passed to bind. Titles and state labels come from the two private helpers, which read resources
 * through the row's own context. Each call sets every varying view again, so nothing from an item
 * bound earlier is left behind.
 */
package me.greenlight.credit.home.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import io.reactivex.subjects.PublishSubject
import me.greenlight.common.extensions.isNotNull
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditItemTransactionBinding
import me.greenlight.credit.extensions.getText
import me.greenlight.credit.home.transactions.TransactionRecyclerViewItem.TransactionRecyclerViewData
import me.greenlight.credit.utils.PagingEvent
import me.greenlight.credit.utils.PagingVH
import me.greenlight.platform.core.data.credit.transactions.Impact
import me.greenlight.platform.core.data.credit.transactions.TransactionState
import me.greenlight.platform.core.data.credit.transactions.TransactionType

internal class DataViewHolder(parent: ViewGroup) :
    PagingVH<TransactionRecyclerViewData, CreditItemTransactionBinding>(
        CreditItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {

    /**
     * Taken from the inflated row, this context is used for every string and colour lookup in bind
     * and in the helpers.
     */
    private val context = binding.containerTransaction.context

    override fun bind(item: TransactionRecyclerViewData, events: PublishSubject<PagingEvent>) {
        // Only refunds, payments and card transactions set a listener that emits click events
        binding.containerTransaction.setOnClickListener { }
        // For CARD_TRANSACTION, title() returns an empty string, and the card branch below
        // replaces it with the merchant name.
        binding.textViewTransactionTitle.setText(item.type.title())
        binding.textViewTransactionDate.setText(item.date)
        // A CREDIT amount is passed as the argument of the positive-value string and drawn in
        // teal. Any other impact shows the formatted amount as it is, in the primary text colour.
        // The PAYMENT branch later sets teal again whatever the impact.
        if (item.impact == Impact.CREDIT) {
            binding.textViewTransactionValue.setText(
                context.getString(R.string.credit_positive_value, item.formattedAmount)
            )
            binding.textViewTransactionValue.setTextColor(ContextCompat.getColor(context, R.color.teal_125))
        } else {
            binding.textViewTransactionValue.setText(item.formattedAmount)
            binding.textViewTransactionValue.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        }

        // The label shows for pending items or when forceShowStatus is set. For states other than
        // PENDING and POSTED its text is empty, so a forced label can be visible but blank.
        binding.textViewTransactionState.visibleWhen(item.state == TransactionState.PENDING || item.forceShowStatus)
        binding.textViewTransactionState.setText(getTransactionStateText(item.state))

        // The chip is shown only when an authorized user is attached. Otherwise the null first
        // name is still set, but the chip is hidden.
        binding.chipTransactionAuthorizedUserName.visibleWhen(item.authorizedUser.isNotNull())
        binding.chipTransactionAuthorizedUserName.setText(item.authorizedUser?.firstName)

        // Every branch sets the arrow and processing visibility and the extra-information text. A
        // missing branch would leave the previous item's values on a reused row.
        when (item.type) {
            TransactionType.INTEREST -> {
                binding.imageViewTransactionArrow.gone()
                binding.textViewTransactionProcessing.gone()
                binding.textViewTransactionAdditionalInformation.gone()
                binding.textViewTransactionMerchantType.setText(context.getString(R.string.credit_transaction_credit_high_voltage_emoji))
            }

            TransactionType.STATEMENT_CREDIT -> {
                binding.imageViewTransactionArrow.gone()
                binding.textViewTransactionProcessing.gone()
                binding.textViewTransactionAdditionalInformation.setText(context.getString(R.string.credit_transaction_statement_credit_description))
                binding.textViewTransactionAdditionalInformation.visible()
                binding.textViewTransactionMerchantType.setText(context.getString(R.string.credit_transaction_credit_wrapped_gift_emoji))
            }

            TransactionType.ADJUSTMENT,
            TransactionType.DISPUTE_RESOLUTION,
            TransactionType.LATE_FEE,
            TransactionType.RETURNED_PAYMENT,
            TransactionType.RETURNED_PAYMENT_FEE -> {
                binding.imageViewTransactionArrow.gone()
                binding.textViewTransactionAdditionalInformation.setText(item.description)
                // The extra-information line is hidden when the description is empty, so no blank
                // line is left in the row.
                binding.textViewTransactionAdditionalInformation.goneWhen(item.description.isEmpty())
                binding.textViewTransactionProcessing.gone()
                // ADJUSTMENT and DISPUTE_RESOLUTION get the wrench emoji. LATE_FEE,
                // RETURNED_PAYMENT and RETURNED_PAYMENT_FEE get the high-voltage emoji.
                if (item.type == TransactionType.ADJUSTMENT || item.type == TransactionType.DISPUTE_RESOLUTION) {
                    binding.textViewTransactionMerchantType.setText(context.getString(R.string.credit_transaction_credit_wrench_emoji))
                } else {
                    binding.textViewTransactionMerchantType.setText(context.getString(R.string.credit_transaction_credit_high_voltage_emoji))
                }
            }

            TransactionType.REFUND -> {
                binding.imageViewTransactionArrow.visible()
                binding.textViewTransactionProcessing.gone()
                // The lambda captures this bind's item, so a tap reports the transaction currently
                // shown, not an earlier one.
                binding.containerTransaction.setOnClickListener { events.onNext(ClickTransactionEvent(item)) }
                binding.textViewTransactionAdditionalInformation.setText(
                    context.getString(
                        R.string.credit_transaction_refund_description,
                        item.merchantName
                    )
                )
                binding.textViewTransactionAdditionalInformation.visible()
                binding.textViewTransactionMerchantType.setText(context.getString(R.string.credit_transaction_credit_money_with_wings_emoji))
            }

            TransactionType.PAYMENT -> {
                binding.imageViewTransactionArrow.visible()
                binding.containerTransaction.setOnClickListener { events.onNext(ClickTransactionEvent(item)) }
                // This overrides the colour chosen above, so payments are always teal even when
                // their impact is not CREDIT.
                binding.textViewTransactionValue.setTextColor(ContextCompat.getColor(context, R.color.teal_125))
                // A PROCESSING payment shows the processing label and a fixed explanatory string.
                // Every other payment state hides the label and shows the text derived from its
                // payment type.
                if (item.state == TransactionState.PROCESSING) {
                    binding.textViewTransactionProcessing.visible()
                    binding.textViewTransactionAdditionalInformation.setText(context.getString(R.string.credit_transaction_payment_additional_information))
                    binding.textViewTransactionAdditionalInformation.visible()
                } else {
                    binding.textViewTransactionProcessing.gone()
                    binding.textViewTransactionAdditionalInformation.setText(item.paymentType.getText(context))
                    binding.textViewTransactionAdditionalInformation.visible()
                }
                binding.textViewTransactionMerchantType.setText(context.getString(R.string.credit_transaction_credit_money_with_wings_emoji))
            }

            TransactionType.CARD_TRANSACTION -> {
                binding.imageViewTransactionArrow.visible()
                binding.containerTransaction.setOnClickListener { events.onNext(ClickTransactionEvent(item)) }
                binding.textViewTransactionProcessing.gone()
                // This replaces the empty title set at the top of bind with the merchant name.
                binding.textViewTransactionTitle.setText(item.merchantName)
                binding.textViewTransactionMerchantType.setText(context.getString(R.string.credit_transaction_credit_card_emoji))
                binding.textViewTransactionAdditionalInformation.setText(item.description)
                binding.textViewTransactionAdditionalInformation.goneWhen(item.description.isEmpty())
            }
        }
    }

    /**
     * Only PENDING and POSTED map to a label. Every other state yields an empty string rather than
     * failing.
     */
    private fun getTransactionStateText(state: TransactionState): CharSequence =
        when (state) {
            TransactionState.PENDING -> context.getString(R.string.credit_transaction_pending)
            TransactionState.POSTED -> context.getString(R.string.credit_transaction_posted)
            else -> ""
        }

    /**
     * This when has no else branch, so it must cover every TransactionType. LATE_FEE and
     * RETURNED_PAYMENT_FEE share the late-fee title.
     */
    private fun TransactionType.title(): String =
        when (this) {
            TransactionType.INTEREST -> context.getString(R.string.credit_transaction_title_interest)
            TransactionType.STATEMENT_CREDIT -> context.getString(R.string.credit_transaction_title_statement_credit)
            TransactionType.ADJUSTMENT -> context.getString(R.string.credit_transaction_title_adjustment)
            TransactionType.DISPUTE_RESOLUTION -> context.getString(R.string.credit_transaction_title_dispute_resolution)
            TransactionType.LATE_FEE,
            TransactionType.RETURNED_PAYMENT_FEE -> context.getString(R.string.credit_transaction_title_late_fee)

            TransactionType.RETURNED_PAYMENT -> context.getString(R.string.credit_transaction_title_returned_payment)
            TransactionType.REFUND -> context.getString(R.string.credit_transaction_title_refund)
            TransactionType.PAYMENT -> context.getString(R.string.credit_transaction_title_payment)
            TransactionType.CARD_TRANSACTION -> ""
        }
}
