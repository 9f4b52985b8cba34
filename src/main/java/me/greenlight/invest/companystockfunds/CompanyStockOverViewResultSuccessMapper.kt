/*
 * Combines two responses, the company stock overview and the invest risk profile status, into a
 * single CompanyStockOverView.Success state.
 */
package me.greenlight.invest.companystockfunds

import me.greenlight.platform.core.data.invest.CompanyStockOverViewResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

object CompanyStockOverViewResultSuccessMapper :
    (CompanyStockOverViewResponse, InvestRiskProfileStatusResponse) -> CompanyStockFundState {

    /**
     * Both results are needed at once, so the caller must obtain both before this state can be
     * built.
     */
    override fun invoke(
        companyStockOverView: CompanyStockOverViewResponse,
        investRiskProfileStatus: InvestRiskProfileStatusResponse
    ) =
        CompanyStockFundState.CompanyStockOverView.Success(
            companyStockOverView,
            investRiskProfileStatus
        )
}
