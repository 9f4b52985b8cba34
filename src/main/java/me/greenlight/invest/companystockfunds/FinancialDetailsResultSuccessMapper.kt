/*
 * Wraps a financial-details response as CompanyStockFundState.FinancialDetails.Success, handing
 * the response object through as the state's payload.
 */
package me.greenlight.invest.companystockfunds

import me.greenlight.platform.core.data.invest.FinancialDetailsResponse

object FinancialDetailsResultSuccessMapper : (FinancialDetailsResponse) -> CompanyStockFundState {
    override fun invoke(it: FinancialDetailsResponse) =
        CompanyStockFundState.FinancialDetails.Success(it)
}
