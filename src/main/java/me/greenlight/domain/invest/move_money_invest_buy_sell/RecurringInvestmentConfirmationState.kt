/*
 * Holds the persistent view state of the recurring-investment confirmation screen: toolbar, card
 * contents and whether trade submission is enabled. As an immutable data class it is changed by
 * making copies.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import com.drameza.ui.view.toolbar.ToolBarConfiguration
import me.greenlight.R
import me.greenlight.platform.refresh.ToolBarConfigurationImpl

data class RecurringInvestmentConfirmationState(
    val toolbarConfiguration: ToolBarConfiguration,
    val cardViewData: CardViewRecurringInvestmentInfo.ViewData,
    val isSubmitTradingEnabled: Boolean
) {
     companion object {
        /**
         * Starting state: default toolbar, empty card title and row texts with only the recurring
         * and schedule icons set, and submission enabled from the start.
         */
        val INITIAL_STATE: RecurringInvestmentConfirmationState = RecurringInvestmentConfirmationState(
            toolbarConfiguration = ToolBarConfigurationImpl(),
            cardViewData = CardViewRecurringInvestmentInfo.ViewData(
                "",
                CardViewRecurringInvestmentInfo.ViewData.ItemViewData(R.drawable.ic_recurring_investment,
                    "",""),
                CardViewRecurringInvestmentInfo.ViewData.ItemViewData(R.drawable.ic_schedule,
                    "","")
                ),
            isSubmitTradingEnabled = true
        )
    }
}
