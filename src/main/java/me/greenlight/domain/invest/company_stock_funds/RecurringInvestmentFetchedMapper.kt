/*
 * Translates the result state of the auto-investments use case into CompanyStockFundState, with
 * one branch per result kind.
 */
package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.domain.invest.recurring.GetAutoInvestmentsUseCase

object RecurringInvestmentFetchedMapper : (GetAutoInvestmentsUseCase.AutoInvestmentState) -> CompanyStockFundState {
    override fun invoke(resultState: GetAutoInvestmentsUseCase.AutoInvestmentState): CompanyStockFundState {
        // As a when expression without else, this compiles only if it covers every
        // AutoInvestmentState subtype. Noop maps to the screen-level Noop, and Error keeps its
        // throwable. Success copies four fields by position: pending create request, auto-invest
        // list, display mode and pending edit request.
        return when (resultState) {
            is GetAutoInvestmentsUseCase.AutoInvestmentState.Noop -> CompanyStockFundState.Noop
            is GetAutoInvestmentsUseCase.AutoInvestmentState.Error ->
                CompanyStockFundState.RecurringInvestmentFetched.Error(resultState.throwable)
            is GetAutoInvestmentsUseCase.AutoInvestmentState.Success ->
                CompanyStockFundState.RecurringInvestmentFetched.Success(
                    resultState.pendingCreateAutoInvestRequest,
                    resultState.autoInvestList,
                    resultState.displayMode,
                    resultState.pendingEditRequest
                )
        }
    }
}
