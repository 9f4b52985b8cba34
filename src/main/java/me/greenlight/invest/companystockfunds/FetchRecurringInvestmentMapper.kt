/*
 * Translates an auto-investment use-case state into the matching CompanyStockFundState, with one
 * branch for each of the Noop, Error and Success subtypes handled here.
 */
package me.greenlight.invest.companystockfunds

import me.greenlight.invest.recurring.GetAutoInvestmentsUseCase

object FetchRecurringInvestmentMapper :
    (GetAutoInvestmentsUseCase.AutoInvestmentState) -> CompanyStockFundState {
    override fun invoke(resultState: GetAutoInvestmentsUseCase.AutoInvestmentState) =
        when (resultState) {
            is GetAutoInvestmentsUseCase.AutoInvestmentState.Noop -> CompanyStockFundState.Noop
            is GetAutoInvestmentsUseCase.AutoInvestmentState.Error ->
                CompanyStockFundState.RecurringInvestmentFetched.Error(resultState.throwable)
            is GetAutoInvestmentsUseCase.AutoInvestmentState.Success ->
                CompanyStockFundState.RecurringInvestmentFetched.Success(
                    pendingCreateRequest = resultState.pendingCreateAutoInvestRequest,
                    recurringInvestData = resultState.autoInvestList,
                    displayMode = resultState.displayMode,
                    pendingEditRequest = resultState.pendingEditRequest
                )
        }
}
