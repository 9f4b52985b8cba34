/*
 * Turns a business overview response into CompanyStockFundState.BusinessOverView.Success, handing
 * the response object through as the payload.
 */
package me.greenlight.invest.companystockfunds

import me.greenlight.platform.core.data.invest.BusinessOverViewResponse

object BusinessOverViewResultSuccessMapper : (BusinessOverViewResponse) -> CompanyStockFundState {
    override fun invoke(it: BusinessOverViewResponse) =
        CompanyStockFundState.BusinessOverView.Success(it)
}
