/*
 * Adapts the base recurring-investment row for current items by overriding its per-view setup
 * hooks, each branching on whether the item's status is PAUSED. For a paused item, the left icon
 * keeps its base setup and then gets the disabled treatment. The active title is hidden and the
 * paused title container is shown. The amount line combines amount and frequency, and the
 * next-date line uses a fixed no-date string instead of the stored date. Other statuses mostly
 * defer to the base class, but the paused title container and next-date line are always set here.
 */
package me.greenlight.domain.invest.recurring

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.visible
import me.greenlight.R
import me.greenlight.databinding.BaseRecurringInvestItemViewBinding
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus

/**
 * Displays a current recurring investment, either active or paused.
 */
class CurrentRecurringInvestViewHolder(
    binding: BaseRecurringInvestItemViewBinding
) : BaseRecurringInvestViewHolder(binding) {

    override fun setupImageViewRecurringInvestmentLeftIcon(
        view: ImageView,
        viewData: ViewData
    ) {
        // Base setup runs first so that the disabled look and alpha applied below come after, and
        // take precedence over, whatever the base setup sets.
        super.setupImageViewRecurringInvestmentLeftIcon(view, viewData)
        if (viewData.status == RecurringInvestmentStatus.PAUSED) {
            view.showDisabled()
            view.alpha = ImageViewAlpha.DISABLED
        }
    }

    override fun setupTextViewRecurringInvestmentActiveTitle(
        view: TextView,
        viewData: ViewData
    ) {
        // Paused items skip the base setup entirely, so the active title is never filled for them,
        // only hidden.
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
        // This view is only made visible for paused items; other statuses hide it.
        if (viewData.status == RecurringInvestmentStatus.PAUSED) {
            view.visible()
        } else {
            view.gone()
        }
    }

    override fun setupTextViewRecurringInvestmentAmount(
        view: TextView,
        viewData: ViewData
    ) {
        // Only paused items get the amount-with-frequency text. Other statuses use the base
        // setup.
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

    override fun setupTextViewNextInvestmentDate(
        view: TextView,
        viewData: ViewData
    ) {
        // For PAUSED the stored date is replaced by a fixed no-date string, but either value goes
        // into the same next-investment template, and the view is shown for every status.
        val nextInvestmentDate = if (viewData.status == RecurringInvestmentStatus.PAUSED) {
            itemView.context.getString(R.string.recurring_investment_next_no_date)
        } else {
            viewData.nextInvestmentDate
        }
        view.text = itemView.context.getString(
            R.string.recurring_investment_next,
            nextInvestmentDate
        )
        view.visible()
    }
}
