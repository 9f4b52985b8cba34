/*
 * Turns an analyst-view response into the analyst-view Success state, passing the response object
 * through as its only payload.
 */
package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.platform.core.data.invest.CompanyStockAnalystViewResponse

object AnalystViewSuccessMapper :
    (CompanyStockAnalystViewResponse) -> CompanyStockFundState {
    override fun invoke(analystView: CompanyStockAnalystViewResponse): CompanyStockFundState {
        return CompanyStockFundState.AnalystView.Success(analystView)
    }
}
