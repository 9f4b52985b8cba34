/*
 * Renders one recurring investment row and changes several of its parts when the investment is
 * paused. Each override checks whether the status is PAUSED: if so it applies the paused look, and
 * otherwise it defers to the base holder's setup. A paused row gets a dimmed icon, hides the
 * active title and shows the paused title instead. Its amount line is built from a paused string
 * holding the amount and the frequency, and its next-date line shows a no-date text.
 */
package me.greenlight.invest.recurring

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.showDisabled
import com.drameza.ui.invest.view.visible
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestBaseRecurringInvestItemViewBinding
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus

class CurrentRecurringInvestViewHolder(binding: InvestBaseRecurringInvestItemViewBinding) :
        BaseRecurringInvestViewHolder(binding) {

    override fun setupImageViewRecurringInvestmentLeftIcon(
            view: ImageView,
            viewData: ViewData
    ) {
        // The base setup runs first, so the dimming below is applied on top of whatever the base
        // holder set, and non-paused rows keep the base look unchanged.
        super.setupImageViewRecurringInvestmentLeftIcon(view, viewData)
        val isPaused = viewData.status == RecurringInvestmentStatus.PAUSED
        if (isPaused) {
            view.showDisabled()
            // Half opacity is set on top of showDisabled, so a paused icon is both disabled-styled
            // and faded.
            view.alpha = 0.5f
        }
    }

    override fun setupTextViewRecurringInvestmentActiveTitle(
            view: TextView,
            viewData: ViewData
    ) {
        // This and the paused-title override work as a pair: a paused row hides the active title
        // and shows the paused one, so only one title is visible.
        if (viewData.status == RecurringInvestmentStatus.PAUSED) {
            view.gone()
        } else {
            super.setupTextViewRecurringInvestmentActiveTitle(view, viewData)
        }
    }

    override fun setupLinearLayoutRecurringInvestmentPausedTitle(
            view: ViewGroup,
            viewData: ViewData
    ) {
        if (viewData.status == RecurringInvestmentStatus.PAUSED) {
            view.visible()
        } else {
            super.setupLinearLayoutRecurringInvestmentPausedTitle(view, viewData)
        }
    }

    /**
     * The paused string takes the amount first and the friendly frequency second, and that order
     * must match the string's placeholders.
     */
    override fun setupTextViewRecurringInvestmentAmount(view: TextView, viewData: ViewData) {
        if (viewData.status == RecurringInvestmentStatus.PAUSED) {
            view.text = itemView.context.getString(
                    R.string.recurring_investment_paused_amount_frequency,
                    viewData.amount,
                    viewData.friendlyFrequency
            )
        } else {
            super.setupTextViewRecurringInvestmentAmount(view, viewData)
        }
    }

    /**
     * Unlike the other overrides this never calls super. It always fills the text and makes the
     * view visible, and only the date part changes for paused rows.
     */
    override fun setupTextViewNextInvestmentDate(view: TextView, viewData: ViewData) {
        val status = viewData.status
        var nextDate = viewData.nextInvestmentDate
        if (status == RecurringInvestmentStatus.PAUSED) {
            nextDate = itemView.context.getString(R.string.recurring_investment_next_no_date)
        }

        view.text = itemView.context.getString(R.string.recurring_investment_next, nextDate)
        view.visible()
    }
}
