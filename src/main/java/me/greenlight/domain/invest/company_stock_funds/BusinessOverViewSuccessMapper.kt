/*
 * Turns a business-overview response into the business-overview Success state, carrying the
 * response object through unchanged as payload.
 */
package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.platform.core.data.invest.BusinessOverViewResponse

object BusinessOverViewSuccessMapper :
    (BusinessOverViewResponse) -> CompanyStockFundState {
    override fun invoke(businessOverview: BusinessOverViewResponse): CompanyStockFundState {
        return CompanyStockFundState.BusinessOverView.Success(businessOverview)
    }
}
