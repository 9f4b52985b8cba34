/*
 * Shows a child's recurring-investment request that is waiting for a parent. It keeps the base
 * class's bind flow, click publishing and icons, and overrides only the title, subtitle and
 * next-date hooks.
 */
package me.greenlight.invest.recurring

import android.widget.TextView

import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.visible

import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestBaseRecurringInvestItemViewBinding

class ChildPendingRecurringInvestRequestViewHolder(
  binding: InvestBaseRecurringInvestItemViewBinding
) : BaseRecurringInvestViewHolder(binding) {
  override fun setupTextViewRecurringInvestmentActiveTitle(
    view: TextView,
    viewData: ViewData
  ) {
    view.visible()
    view.text =
      itemView.context.getString(R.string.recurring_investment_pending_request_sent_to_parent)
  }

  override fun setupTextViewRecurringInvestmentSubtitle(
    view: TextView,
    viewData: ViewData
  ) {
    // The status enum's name is mapped into PendingRecurringInvestRequestStatus through
    // safeValueOf, and that value's request text fills the first placeholder, ahead of the amount,
    // title and symbol.
    view.text =
      itemView.context.getString(
        R.string.pending_request_recurring_invest,
        PendingRecurringInvestRequestStatus.safeValueOf(viewData.status.name).request,
        viewData.amount,
        viewData.title,
        viewData.symbol
      )
  }

  override fun setupTextViewNextInvestmentDate(
    view: TextView,
    viewData: ViewData
  ) {
    // This replaces the base hook, which would show the next date, so pending-request rows have no
    // date line.
    view.gone()
  }
}
