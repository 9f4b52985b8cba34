/*
 * Wraps each kind of fund-screen result in its own variant of one sealed type: a price, portfolio,
 * pending-order, market-status, ETF overview, ETF detail or chart response, plus an error string,
 * a toast, and pending-order or cancel outcomes with dialog flags.
 */
package me.greenlight.app.refresh.invest.etf_funds

import me.greenlight.api.next.data.api.v1.response.CompanyStockChartResponse
import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse
import me.greenlight.api.v1.response.EtfDetailsResponse
import me.greenlight.api.v1.response.EtfOverviewResponse
import me.greenlight.api.v1.response.FundPriceResponse
import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.api.v1.response.MarketStatusResponse
import me.greenlight.app.main.util.toast.ToastMessage

/**
 * Being sealed, every subclass is declared here, so a `when` over this type can be exhaustive
 * without an else branch.
 */
sealed class FundsDataModel {
    data class Error(val error: String) : FundsDataModel()
    data class FundPriceDetails(val fundPriceResponse: FundPriceResponse) : FundsDataModel()
    data class FundPortfolioDetails(val investmentPortfolioDetails: InvestPortfolioResponse) :
        FundsDataModel()

    data class PendingOrdersDetails(val pendingOrdersResponseDetails: InvestPendingOrdersResponse) :
        FundsDataModel()

    data class CheckMarketDetails(val marketStatusResponse: MarketStatusResponse) : FundsDataModel()
    data class EtfOverViewDetails(val etfOverviewResponse: EtfOverviewResponse) : FundsDataModel()
    data class EtfDetails(val etfDetailsResponse: EtfDetailsResponse) : FundsDataModel()
    data class EtfChartDetails(val chartResponse: CompanyStockChartResponse) : FundsDataModel()
    /**
     * Pairs the text with a ToastMessage.Level so both travel together.
     */
    data class ToastDataModel(val message: String, val type: ToastMessage.Level) : FundsDataModel()

    /**
     * showDeclineDialog defaults to false, so PendingOrderDataModel(true) carries no dialog
     * request.
     */
    data class PendingOrderDataModel(
        val isResolved: Boolean,
        val showDeclineDialog: Boolean = false
    ) : FundsDataModel()

    /**
     * showCancelDialog likewise defaults to false unless passed explicitly.
     */
    data class CancelPendingOrderDataModel(
        val isOrderResolved: Boolean,
        val showCancelDialog: Boolean = false
    ) : FundsDataModel()
}
