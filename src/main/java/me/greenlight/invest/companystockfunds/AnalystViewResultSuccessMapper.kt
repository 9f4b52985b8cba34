/*
 * Turns an analyst-view response into CompanyStockFundState.AnalystView.Success, passing the
 * response object itself through as the state's payload.
 */
package me.greenlight.invest.companystockfunds

import me.greenlight.platform.core.data.invest.CompanyStockAnalystViewResponse

object AnalystViewResultSuccessMapper : (CompanyStockAnalystViewResponse) -> CompanyStockFundState {
    override fun invoke(it: CompanyStockAnalystViewResponse) =
        CompanyStockFundState.AnalystView.Success(it)
}
