/*
 * Wraps each kind of data for a company stock or fund screen in one subtype of a sealed class.
 * Eight subtypes each carry one API response, and three carry a toast or the outcome of a
 * pending-order action.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import me.greenlight.api.next.data.api.v1.response.BusinessOverViewResponse
import me.greenlight.api.next.data.api.v1.response.CompanyStockAnalystViewResponse
import me.greenlight.api.next.data.api.v1.response.CompanyStockChartResponse
import me.greenlight.api.next.data.api.v1.response.CompanyStockOverViewResponse
import me.greenlight.api.next.data.api.v1.response.FinancialDetailsResponse
import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse
import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.api.v1.response.MarketStatusResponse
import me.greenlight.app.main.util.toast.ToastMessage

/**
 * Because the class is sealed, a when over it can cover every subtype without an else branch, and
 * adding a subtype makes any such exhaustive when fail to compile until it handles the new case.
 */
sealed class CompanyStockFundDataModel {

     /**
      * Data classes compare by their fields, so two wrappers are equal only when their wrapped
      * responses are equal by that response type's own equals.
      */
     data class BusinessOverView(
        val businessOverView: BusinessOverViewResponse
    ) : CompanyStockFundDataModel()

    data class FinancialDetails(
        val financialDetails: FinancialDetailsResponse,
    ) : CompanyStockFundDataModel()

    data class AnalystView(
        val analystView: CompanyStockAnalystViewResponse
    ) : CompanyStockFundDataModel()


    data class CompanyStockOverView(
        val companyStockOverView: CompanyStockOverViewResponse
    ) : CompanyStockFundDataModel()

    data class PendingOrdersDetails(
        val pendingOrdersResponseDetails: InvestPendingOrdersResponse,
    ) : CompanyStockFundDataModel()

    data class ChartInfoData(
        val chartResponse: CompanyStockChartResponse
    ) : CompanyStockFundDataModel()

    data class FundPortfolioDetails(
        val investmentPortfolioDetails: InvestPortfolioResponse
    ) : CompanyStockFundDataModel()

    data class CheckMarketDetails(
        val checkMarketDetails: MarketStatusResponse
    ) : CompanyStockFundDataModel()

    data class ToastDataModel(
        val message: String,
        val type: ToastMessage.Level
    ) : CompanyStockFundDataModel()

    /**
     * showDeclineDialog defaults to false, so a caller that passes only isOrderResolved asks for
     * no dialog.
     */
    data class PendingOrderDataModel(
        val isOrderResolved: Boolean,
        val showDeclineDialog : Boolean = false
    ): CompanyStockFundDataModel()


    /**
     * Mirrors PendingOrderDataModel for cancelling, and showCancelDialog likewise defaults to
     * false.
     */
    data class CancelPendingOrderDataModel(
        val isOrderResolved: Boolean,
        val showCancelDialog : Boolean = false
    ): CompanyStockFundDataModel()

}
