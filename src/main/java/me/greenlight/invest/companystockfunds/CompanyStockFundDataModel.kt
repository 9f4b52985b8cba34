/*
 * Defines a sealed family of immutable results for a company stock or fund screen. Each subtype
 * carries a toast message, a pending-order or decline flag, or one or two typed invest responses,
 * so code receiving a result can branch on its subtype.
 */
package me.greenlight.invest.companystockfunds

import me.greenlight.platform.core.data.invest.BusinessOverViewResponse
import me.greenlight.platform.core.data.invest.CompanyStockAnalystViewResponse
import me.greenlight.platform.core.data.invest.CompanyStockChartResponse
import me.greenlight.platform.core.data.invest.CompanyStockOverViewResponse
import me.greenlight.platform.core.data.invest.FinancialDetailsResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.MarketStatusResponse
import me.greenlight.platform.foundation.Toaster

/**
 * Being sealed, all subtypes are declared here, so a `when` over this type can be exhaustive
 * without an else branch, and adding a subtype makes such expressions fail to compile until they
 * handle it.
 */
sealed class CompanyStockFundDataModel {
    data class ToastDataModel(val message: String, val type: Toaster.ToastMessage.Level) :
        CompanyStockFundDataModel()

    /**
     * showDeclineDialog defaults to false, so PendingOrderDataModel(true) equals
     * PendingOrderDataModel(true, false) under data-class equality.
     */
    data class PendingOrderDataModel(
        val isOrderResolved: Boolean,
        val showDeclineDialog: Boolean = false
    ) : CompanyStockFundDataModel()

    /**
     * Same fields as PendingOrderDataModel but a separate class, so the two are never equal even
     * with identical flag values.
     */
    data class CancelPendingOrderDataModel(
        val isOrderResolved: Boolean,
        val showCancelDialog: Boolean = false
    ) : CompanyStockFundDataModel()

    data class DeclineRecurringInvestRequest(
        val requestDeclined: Boolean
    ) : CompanyStockFundDataModel()

    data class ChartInfoData(
        val chartResponse: CompanyStockChartResponse
    ) : CompanyStockFundDataModel()

    /**
     * Both responses are required and non-null, so this result holds the overview and risk-profile
     * status together.
     */
    data class CompanyStockOverView(
        val companyStockOverView: CompanyStockOverViewResponse,
        val investRiskProfileStatus: InvestRiskProfileStatusResponse
    ) : CompanyStockFundDataModel()

    data class BusinessOverView(
        val businessOverView: BusinessOverViewResponse
    ) : CompanyStockFundDataModel()

    data class FinancialDetails(
        val financialDetails: FinancialDetailsResponse
    ) : CompanyStockFundDataModel()

    data class AnalystView(
        val analystView: CompanyStockAnalystViewResponse
    ) : CompanyStockFundDataModel()

    data class CheckMarketDetails(
        val checkMarketDetails: MarketStatusResponse
    ) : CompanyStockFundDataModel()

    data class FundPortfolioDetails(
        val investmentPortfolioDetails: InvestPortfolioResponse
    ) : CompanyStockFundDataModel()

    data class PendingOrdersDetails(
        val pendingOrdersResponseDetails: InvestPendingOrdersResponse
    ) : CompanyStockFundDataModel()
}
