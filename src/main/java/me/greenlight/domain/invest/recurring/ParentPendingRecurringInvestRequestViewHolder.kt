/*
 * Renders a recurring-invest row as a child's pending request by overriding three text hooks of
 * BaseRecurringInvestViewHolder. The title names the requesting child. The subtitle joins a
 * request label with the amount, title and symbol. The next-investment-date line is hidden.
 */
package me.greenlight.domain.invest.recurring

import android.widget.TextView
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import me.greenlight.R
import me.greenlight.databinding.BaseRecurringInvestItemViewBinding

class ParentPendingRecurringInvestRequestViewHolder(
    binding: BaseRecurringInvestItemViewBinding
) : BaseRecurringInvestViewHolder(binding) {

    override fun setupTextViewRecurringInvestmentActiveTitle(
        view: TextView,
        viewData: BaseRecurringInvestViewHolder.ViewData
    ) {
        with(view) {
            visible()
            text = itemView.context.getString(
                R.string.pending_request_recurring_invest_title,
                viewData.childRequesterName
            )
        }
    }

    override fun setupTextViewRecurringInvestmentSubtitle(
        view: TextView,
        viewData: BaseRecurringInvestViewHolder.ViewData
    ) {
        // The status name is matched against PendingRecurringInvestRequestStatus ignoring case, so
        // a status with no match shows the "Unknown" label instead of throwing.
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
        viewData: BaseRecurringInvestViewHolder.ViewData
    ) {
        // Clearing the text as well as hiding the view keeps no earlier date in a reused row.
        view.text = ""
        view.gone()
    }
}
