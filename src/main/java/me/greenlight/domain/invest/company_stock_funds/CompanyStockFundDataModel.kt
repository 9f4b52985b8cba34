/*
 * Defines a closed set of data variants for the company stock and fund domain. Most variants wrap
 * a single platform response, while a few carry only flags or a toast message and level, so a
 * `when` over the sealed type can cover every case without an else branch.
 */
package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.platform.core.data.invest.BusinessOverViewResponse
import me.greenlight.platform.core.data.invest.CompanyStockAnalystViewResponse
import me.greenlight.platform.core.data.invest.CompanyStockChartResponse
import me.greenlight.platform.core.data.invest.CompanyStockOverViewResponse
import me.greenlight.platform.core.data.invest.FinancialDetailsResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.MarketStatusResponse
import me.greenlight.platform.refresh.ToastMessage

sealed class CompanyStockFundDataModel {
    data class CheckMarketDetails(val checkMarketDetails: MarketStatusResponse) : CompanyStockFundDataModel()
    /**
     * Bundles the overview response with the risk profile status, so a consumer receives both
     * together in one value.
     */
    data class CompanyStockOverView(
        val companyStockOverView: CompanyStockOverViewResponse,
        val investRiskProfileStatus: InvestRiskProfileStatusResponse
    ) : CompanyStockFundDataModel()

    data class FinancialDetails(val financialDetails: FinancialDetailsResponse) : CompanyStockFundDataModel()
    data class FundPortfolioDetails(val investmentPortfolioDetails: InvestPortfolioResponse) :
        CompanyStockFundDataModel()

    data class AnalystView(val analystView: CompanyStockAnalystViewResponse) : CompanyStockFundDataModel()

    data class ChartInfoData(val chartResponse: CompanyStockChartResponse) : CompanyStockFundDataModel()

    data class BusinessOverView(val businessOverView: BusinessOverViewResponse) : CompanyStockFundDataModel()

    data class PendingOrdersDetails(val pendingOrdersResponseDetails: InvestPendingOrdersResponse) :
        CompanyStockFundDataModel()

    /**
     * `showDeclineDialog` defaults to false, so `PendingOrderDataModel(true)` reports a resolved
     * order with no dialog requested.
     */
    data class PendingOrderDataModel(val isOrderResolved: Boolean, val showDeclineDialog: Boolean = false) :
        CompanyStockFundDataModel()


    /**
     * Mirrors the previous variant, with `showCancelDialog` defaulting to false when only
     * `isOrderResolved` is passed.
     */
    data class CancelPendingOrderDataModel(val isOrderResolved: Boolean, val showCancelDialog: Boolean = false) :
        CompanyStockFundDataModel()


    /**
     * Pairs the text with a `ToastMessage.Level`, so the message and its level travel together.
     */
    data class ToastDataModel(val message: String, val type: ToastMessage.Level) :
        CompanyStockFundDataModel()

    /**
     * Carries only a boolean outcome and no response body.
     */
    data class DeclineRecurringInvestRequest(val requestDeclined: Boolean) : CompanyStockFundDataModel()

}
