/*
 * Defines a closed set of result values, each either wrapping one invest response (ETF overview,
 * chart, details, price, portfolio, market status, pending orders) or carrying a UI signal such as
 * a toast, dialog flag or error. Because the class is sealed, a `when` over a FundsDataModel can
 * be exhaustive without an else branch.
 */
package me.greenlight.domain.invest.etf_funds

import me.greenlight.platform.core.data.invest.CompanyStockChartResponse
import me.greenlight.platform.core.data.invest.EtfDetailsResponse
import me.greenlight.platform.core.data.invest.EtfOverviewResponse
import me.greenlight.platform.core.data.invest.FundPriceResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.MarketStatusResponse
import me.greenlight.platform.refresh.ToastMessage

sealed class FundsDataModel {

    /**
     * Both responses are required, so this case exists only when the overview and the risk profile
     * status are both present.
     */
    data class EtfOverViewDetails(
            val etfOverviewResponse: EtfOverviewResponse,
            val investRiskProfileStatus: InvestRiskProfileStatusResponse
    ) : FundsDataModel()
    /**
     * Carries no data, unlike Error below, which holds a message string.
     */
    object EtfOverViewDetailsError : FundsDataModel()
    data class Error(val error: String) : FundsDataModel()
    data class CheckMarketDetails(
            val marketStatusResponse: MarketStatusResponse
    ) : FundsDataModel()
    data class EtfChartDetails(val chartResponse: CompanyStockChartResponse) : FundsDataModel()
    object EtfDetailsError : FundsDataModel()
    data class PendingOrdersDetails(val pendingOrdersResponseDetails: InvestPendingOrdersResponse) : FundsDataModel()
    data class ToastDataModel(val message: String, val type: ToastMessage.Level) : FundsDataModel()
    /**
     * showCancelDialog defaults to false, so CancelPendingOrderDataModel(true) yields
     * isOrderResolved = true with the dialog flag off.
     */
    data class CancelPendingOrderDataModel(val isOrderResolved: Boolean,
                                           val showCancelDialog: Boolean = false) : FundsDataModel()
    /**
     * Follows the same pattern as the cancel case: showDeclineDialog is false unless passed
     * explicitly.
     */
    data class PendingOrderDataModel(val isResolved: Boolean,
                                     val showDeclineDialog: Boolean = false) : FundsDataModel()
    data class FundPortfolioDetails(
            val investmentPortfolioDetails: InvestPortfolioResponse
            ) : FundsDataModel()
    object EtfChartDetailsError : FundsDataModel()
    /**
     * Both fields are plain non-null strings, not a response object.
     */
    data class AnalystTextsDataModel(
            val rating: String,
            val description: String
    ) : FundsDataModel()
    data class FundPriceDetails(
            val fundPriceResponse: FundPriceResponse
    ) : FundsDataModel()
    data class EtfDetails(
            val etfDetailsResponse: EtfDetailsResponse
    ) : FundsDataModel()
    data class DeclineRecurringInvestRequest(
            val requestDeclined: Boolean
    ) : FundsDataModel()

}
