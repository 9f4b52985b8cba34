/*
 * Binds one CreditStatement into a list row, showing its title and formatted balance, and reports
 * taps on the row as a ClickCreditStatement event.
 */
package me.greenlight.credit.home.statements

import android.view.LayoutInflater
import android.view.ViewGroup

import io.reactivex.subjects.PublishSubject

import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditItemStatementBinding
import me.greenlight.credit.utils.PagingEvent
import me.greenlight.credit.utils.PagingVH

internal class StatementsViewHolder(
    parent: ViewGroup,
) : PagingVH<CreditStatement, CreditItemStatementBinding>(
        CreditItemStatementBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) {
    override fun bind(item: CreditStatement, events: PublishSubject<PagingEvent>) {
        binding.textViewStatementTitle.text = item.title
        // The balance is passed as the format argument of the statements_statement_balance string.
        binding.textViewStatementBalance.text = binding.root.context.getString(R.string.statements_statement_balance, item.balance)
        // Each bind replaces the previous listener, so a reused row emits the item most recently
        // bound to it.
        binding.constraintLayoutItemStatement.setOnClickListener {
            events.onNext(ClickCreditStatement(item))
        }
    }
}
