/*
 * Wraps a failed recurring-investment decline as RecurringInvestmentDeclineClicked.Error, keeping
 * the Throwable.
 */
package me.greenlight.invest.companystockfunds

object DeclineRecurringInvestRequestErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(it: Throwable) = CompanyStockFundState.RecurringInvestmentDeclineClicked.Error(it)

}
