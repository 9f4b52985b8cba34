/*
 * Holds the state shown when confirming a recurring investment: the toolbar setup, the data for
 * the recurring investment info card, and whether trade submission is enabled. As a data class,
 * two states compare by value.
 */
package me.greenlight.invest.movemoneyinvestbuysell

import com.drameza.ui.invest.view.toolbar.ToolBarConfiguration
import me.greenlight.invest.R
import me.greenlight.invest.base.ToolBarConfigurationImpl

data class RecurringInvestmentConfirmationState(
    val toolbarConfiguration: ToolBarConfiguration,
    val cardViewData: InvestCardViewRecurringInvestmentInfo.ViewData,
    val isSubmitTradingEnabled: Boolean,
) {
    companion object {
        /**
         * Starting state used before real data is set. The card has an empty leading string and
         * two items, the first with the recurring investment icon and the second with the schedule
         * icon, both with empty texts. Trade submission starts enabled.
         */
        val INITIAL_STATE =
            RecurringInvestmentConfirmationState(
                toolbarConfiguration = ToolBarConfigurationImpl(),
                cardViewData =
                    InvestCardViewRecurringInvestmentInfo.ViewData(
                        "",
                        InvestCardViewRecurringInvestmentInfo.ViewData.ItemViewData(
                            R.drawable.invest_ic_recurring_investment,
                            "",
                            "",
                        ),
                        InvestCardViewRecurringInvestmentInfo.ViewData.ItemViewData(
                            R.drawable.invest_ic_schedule,
                            "",
                            "",
                        ),
                    ),
                isSubmitTradingEnabled = true,
            )
    }
}
