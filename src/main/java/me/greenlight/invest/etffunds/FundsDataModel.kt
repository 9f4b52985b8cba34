/*
 * Models every kind of result the ETF funds code can pass along: wrappers around platform
 * responses for market status, ETF overview, details, chart, portfolio, price and pending orders,
 * plus UI outcomes such as toasts, dialog flags and errors. Because the class is sealed, a `when`
 * over these cases can be exhaustive without an else branch.
 */
package me.greenlight.invest.etffunds

import me.greenlight.platform.core.data.invest.CompanyStockChartResponse
import me.greenlight.platform.core.data.invest.EtfDetailsResponse
import me.greenlight.platform.core.data.invest.EtfOverviewResponse
import me.greenlight.platform.core.data.invest.FundPriceResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.MarketStatusResponse
import me.greenlight.platform.foundation.Toaster

sealed class FundsDataModel {
    data class CheckMarketDetails(val marketStatusResponse: MarketStatusResponse) : FundsDataModel()
    /**
     * Carries the ETF overview together with the risk profile status, so both responses must be in
     * hand before this case can be built.
     */
    data class EtfOverViewDetails(
        val etfOverviewResponse: EtfOverviewResponse,
        val investRiskProfileStatus: InvestRiskProfileStatusResponse
    ) : FundsDataModel()

    data class EtfDetails(val etfDetailsResponse: EtfDetailsResponse) : FundsDataModel()
    data class EtfChartDetails(val chartResponse: CompanyStockChartResponse) : FundsDataModel()
    data class FundPortfolioDetails(val investmentPortfolioDetails: InvestPortfolioResponse) :
        FundsDataModel()

    data class FundPriceDetails(val fundPriceResponse: FundPriceResponse) : FundsDataModel()
    data class PendingOrdersDetails(val pendingOrdersResponseDetails: InvestPendingOrdersResponse) :
        FundsDataModel()

    data class ToastDataModel(val message: String, val type: Toaster.ToastMessage.Level) :
        FundsDataModel()

    data class AnalystTextsDataModel(val rating: String, val description: String) : FundsDataModel()
    /**
     * showDeclineDialog defaults to false, so only callers that pass true ask for the dialog.
     */
    data class PendingOrderDataModel(val isResolved: Boolean, val showDeclineDialog: Boolean = false) :
        FundsDataModel()

    /**
     * Like PendingOrderDataModel, the dialog flag is off unless set explicitly.
     */
    data class CancelPendingOrderDataModel(
        val isOrderResolved: Boolean,
        val showCancelDialog: Boolean = false
    ) : FundsDataModel()

    data class DeclineRecurringInvestRequest(val requestDeclined: Boolean) : FundsDataModel()
    /**
     * Error holds a free-text message, while the objects below mark a failed load with no payload.
     */
    data class Error(val error: String) : FundsDataModel()
    /**
     * Each object is a single instance, so its equality is by identity.
     */
    object EtfOverViewDetailsError: FundsDataModel()
    object EtfDetailsError: FundsDataModel()
    object EtfChartDetailsError: FundsDataModel()
}
