/*
 * Draws a row for a child's recurring-investment request that still waits for a parent's approval.
 * It keeps the base binding and most hooks. It overrides three hooks: the title becomes a fixed
 * sent-to-parent message, the subtitle becomes a sentence built from the request status, and the
 * next-date line is hidden.
 */
package me.greenlight.domain.invest.recurring

import android.widget.TextView

import com.drameza.ui.view.gone
import com.drameza.ui.view.visible

import me.greenlight.R
import me.greenlight.databinding.BaseRecurringInvestItemViewBinding

class ChildPendingRecurringInvestRequestViewHolder(
	binding: BaseRecurringInvestItemViewBinding,
) : BaseRecurringInvestViewHolder(binding) {

	override fun setupTextViewRecurringInvestmentActiveTitle(view: TextView, viewData: ViewData) {
		view.visible()

		view.text = itemView.context.getString(R.string.recurring_investment_pending_request_sent_to_parent)
	}

	override fun setupTextViewRecurringInvestmentSubtitle(view: TextView, viewData: ViewData) {
		// The base status enum's name is looked up in PendingRecurringInvestRequestStatus, and the
		// request text found there starts the sentence, followed by the amount, title and symbol.
		view.text = itemView.context.getString(
			R.string.pending_request_recurring_invest,
			PendingRecurringInvestRequestStatus.safeValueOf(viewData.status.name).request,
			viewData.amount,
			viewData.title,
			viewData.symbol
		)
	}

	override fun setupTextViewNextInvestmentDate(view: TextView, viewData: ViewData) {
		view.gone()
	}
}
