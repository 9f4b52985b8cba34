/*
 * Binds a section header row in the transactions list, choosing its title from the header item's
 * transaction state. Only POSTED, PENDING and RECENT_PAYMENTS have a title. Any other state is
 * rejected when bind runs, so headers must be built with one of those three. The events subject is
 * accepted but not used, so headers emit nothing.
 */
package me.greenlight.credit.home.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import io.reactivex.subjects.PublishSubject
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditItemTransactionHeaderBinding
import me.greenlight.credit.utils.PagingEvent
import me.greenlight.credit.utils.PagingVH
import me.greenlight.platform.core.data.credit.transactions.TransactionState

internal class HeaderViewHolder(parent: ViewGroup) :
    PagingVH<TransactionRecyclerViewItem.TransactionRecyclerViewHeader, CreditItemTransactionHeaderBinding>(
        CreditItemTransactionHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) {

    private val context = binding.textViewTransactionHeaderTitle.context

    override fun bind(
        item: TransactionRecyclerViewItem.TransactionRecyclerViewHeader,
        events: PublishSubject<PagingEvent>
    ) {
        // Each supported state sets its own header string. Any other state throws
        // IllegalArgumentException during bind, not when the header item is created.
        when (item.state) {
            TransactionState.POSTED -> {
                binding.textViewTransactionHeaderTitle.setText(
                    context.getString(R.string.credit_transactions_header_posted)
                )
            }

            TransactionState.PENDING -> {
                binding.textViewTransactionHeaderTitle.setText(
                    context.getString(R.string.credit_transactions_header_pending)
                )
            }

            TransactionState.RECENT_PAYMENTS -> {
                binding.textViewTransactionHeaderTitle.setText(
                    context.getString(R.string.credit_transactions_header_recent_payments)
                )
            }

            else -> throw IllegalArgumentException("Invalid Header State Provided")
        }
    }
}
