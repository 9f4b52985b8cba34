/*
 * Renders a pending recurring-investment request for a parent. The title names the requesting
 * child, and the subtitle combines the requested action with the amount, title and symbol. The
 * next-investment-date line is hidden.
 */
package me.greenlight.invest.recurring

import android.widget.TextView
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.visible
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestBaseRecurringInvestItemViewBinding

class ParentPendingRecurringInvestRequestViewHolder(binding: InvestBaseRecurringInvestItemViewBinding) :
    BaseRecurringInvestViewHolder(binding) {
    override fun setupTextViewRecurringInvestmentActiveTitle(
        view: TextView,
        viewData: ViewData
    ) {
        view.visible()
        view.text =
            itemView.context.getString(R.string.pending_request_recurring_invest_title, viewData.childRequesterName)
    }

    override fun setupTextViewRecurringInvestmentSubtitle(
        view: TextView,
        viewData: ViewData
    ) {
        // The status name is matched against PendingRecurringInvestRequestStatus without regard to
        // case. An unmatched name yields UNKNOWN, so the word "Unknown" is shown instead of an
        // exception being thrown.
        view.text = itemView.context.getString(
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
        // Clearing the text before hiding the view means no earlier date lingers if this view is
        // later made visible again.
        view.text = ""
        view.gone()
    }

}
