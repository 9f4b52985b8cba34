/*
 * Combines the company stock overview and the invest risk profile status into one
 * company-stock-overview Success state.
 */
package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.platform.core.data.invest.CompanyStockOverViewResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

object CompanyStockOverViewSuccessMapper :
    (CompanyStockOverViewResponse, InvestRiskProfileStatusResponse) -> CompanyStockFundState {
    override fun invoke(
        companyStockOverView: CompanyStockOverViewResponse,
        investRiskProfileStatus: InvestRiskProfileStatusResponse
    ): CompanyStockFundState {
        // Both values are passed positionally, overview first, in the order the Success
        // constructor takes them.
        return CompanyStockFundState.CompanyStockOverView.Success(companyStockOverView, investRiskProfileStatus)
    }
}
