/*
 * Describes every state the company stock and fund screen can be put into, as one sealed hierarchy
 * built on BaseState. It holds four kinds of state: loading and error states, one-off click and
 * navigation events, payload-free objects named after logging events, and nested Success/Error
 * pairs for each data request. The Success variants carry the typed response from that request.
 * The Error variants wrap the Throwable or message from the failed request. Object states are
 * singletons and compare by identity, while data class states compare by their fields.
 */
package me.greenlight.domain.invest.company_stock_funds

import androidx.annotation.StringRes
import me.greenlight.domain.invest.recurring.DisplayMode
import me.greenlight.domain.invest.recurring.RecurringInvestData
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.BullsBearsResponse
import me.greenlight.platform.core.data.invest.BusinessOverViewResponse
import me.greenlight.platform.core.data.invest.CanBuySellInstrumentResponse
import me.greenlight.platform.core.data.invest.CompanyStockAnalystViewResponse
import me.greenlight.platform.core.data.invest.CompanyStockChartResponse
import me.greenlight.platform.core.data.invest.CompanyStockOverViewResponse
import me.greenlight.platform.core.data.invest.FinancialDetailsResponse
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.MarketStatusResponse
import me.greenlight.platform.core.data.invest.RecurringInvestment

/**
 * Sealed, so a when expression over these states in this module can be checked for exhaustiveness.
 * Adding a subclass makes any such non-else when fail to compile until the new case is handled.
 */
sealed class CompanyStockFundState : BaseState() {
    object Noop : CompanyStockFundState()

    /**
     * The message has a default value, so callers can emit Loading() without supplying text.
     */
    data class Loading(val message: String = "") : CompanyStockFundState()

    object GenericError : CompanyStockFundState()

    data class ErrorMessage(@StringRes val stringRes: Int) : CompanyStockFundState()

    /**
     * Throwable does not override equals, so two Error states are equal only when they wrap the
     * same exception instance.
     */
    data class Error(val throwable: Throwable) : CompanyStockFundState()

    object Navigated : CompanyStockFundState()

    object BuyClicked : CompanyStockFundState()

    object SellClicked : CompanyStockFundState()

    object LearnModeClicked : CompanyStockFundState()

    object BusinessNewsLinkClicked : CompanyStockFundState()

    /**
     * The response is nullable, so this state can be emitted even when there is no bulls and bears
     * data to show.
     */
    data class BullBearDetails(val bullsBearsResponse: BullsBearsResponse?) : CompanyStockFundState()

    data class ClickRecurringInvestmentDetailsOpenState(val recurringInvestment: RecurringInvestment) : CompanyStockFundState()

    /**
     * Carries a single flag for the risk questions destination, which is read from this state by
     * its observer.
     */
    data class NavigateToInvestRiskQuestions(val showCombinedQuestions: Boolean) : CompanyStockFundState()

    object NavigateToComplianceQuestions : CompanyStockFundState()

    /**
     * Each nested sealed class pairs a Success holding one response type with an Error holding the
     * failure. This lets an observer match one request's outcome as a unit.
     */
    sealed class BusinessOverView : CompanyStockFundState() {
        data class Success(val businessOverView: BusinessOverViewResponse) : BusinessOverView()
        data class Error(val t: Throwable) : BusinessOverView()
    }

    sealed class AnalystView : CompanyStockFundState() {
        data class Success(val analystView: CompanyStockAnalystViewResponse) : AnalystView()
        data class Error(val t: Throwable) : AnalystView()
    }

    sealed class ChartInfoData : CompanyStockFundState() {
        data class Success(val chartInfoData: CompanyStockChartResponse) : ChartInfoData()
        data class Error(val t: Throwable) : ChartInfoData()
    }

    sealed class FinancialDetails : CompanyStockFundState() {
        data class Success(val financialDetails: FinancialDetailsResponse) : FinancialDetails()
        data class Error(val t: Throwable) : FinancialDetails()
    }

    /**
     * These Log objects carry no data, so the state itself is the only information passed on.
     */
    object LogInvestCompanyStockViewed : CompanyStockFundState()

    object LogStockBusinessOverviewViewed : CompanyStockFundState()

    object LogStockAnalystRating : CompanyStockFundState()

    object LogInvestorInsightsSwiped : CompanyStockFundState()

    object AccountCheckFlyUpShown : CompanyStockFundState()

    /**
     * The index is not checked against chartData here. Any consumer reading chartData[index] must
     * handle both a null list and an out-of-range index itself.
     */
    data class ChartMonthClicked(
        val chartData: List<Double>?,
        val index: Int,
        val itemName: String
    ) : CompanyStockFundState()

    sealed class CompanyStockOverView : CompanyStockFundState() {
        /**
         * Success bundles the overview with the risk profile status, so this state can only be
         * built once both responses are available.
         */
        data class Success(
            val companyStockOverView: CompanyStockOverViewResponse,
            val investRiskProfileStatus: InvestRiskProfileStatusResponse
        ) : CompanyStockOverView()

        data class Error(val t: Throwable) : CompanyStockOverView()
    }

    sealed class CanBuySellInstrument : CompanyStockFundState() {
        data class Success(val canBuySellInstrumentResponse: CanBuySellInstrumentResponse) : CanBuySellInstrument()
        data class Error(val throwable: Throwable) : CanBuySellInstrument()

    }

    sealed class CheckMarketStatus : CompanyStockFundState() {
        data class Success(val marketStatusResponse: MarketStatusResponse) : CheckMarketStatus()
        data class Error(val throwble: Throwable) : CompanyStockFundState()
    }


    sealed class InvestPortfolioDetails : CompanyStockFundState() {
        data class Success(val investPortfolioResponse: InvestPortfolioResponse) : InvestPortfolioDetails()
        data class Error(val t: Throwable) : CompanyStockFundState()
    }

    sealed class PendingOrderDetails : CompanyStockFundState() {
        data class Success(val pendingOrdersResponse: InvestPendingOrdersResponse) : PendingOrderDetails()
        data class Error(val throwble: Throwable) : CompanyStockFundState()
    }

    sealed class OnboardingStatusFetched : CompanyStockFundState() {
        data class Success(val response: InvestOnboardingStatusResponse) : OnboardingStatusFetched()
        data class Error(val t: Throwable) : OnboardingStatusFetched()
    }

    sealed class RecurringInvestmentFetched : CompanyStockFundState() {
        /**
         * The pending create and edit requests are nullable, and each is null when there is no
         * such request. The recurringInvestData list may be empty.
         */
        data class Success(
            val pendingCreateRequest: RecurringInvestData?,
            val recurringInvestData: List<RecurringInvestData>,
            val displayMode: DisplayMode,
            val pendingEditRequest: RecurringInvestData?
        ) : RecurringInvestmentFetched()

        data class Error(val throwable: Throwable) : RecurringInvestmentFetched()
    }

    sealed class RecurringInvestmentDeclineClicked : CompanyStockFundState() {
        object ShowDialog : DeclineClicked()
        data class Error(val throwable: Throwable) : DeclineClicked()
        data class Success(val message: String) : DeclineClicked()
    }

    /**
     * The pending order is nullable, so Approve and Edit clicks can be emitted without a selected
     * order.
     */
    data class ApproveClicked(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) :
        CompanyStockFundState()

    data class EditClicked(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) :
        CompanyStockFundState()

    /**
     * ShowDialog carries nothing. Success reports its outcome as a message string, and Error wraps
     * the Throwable.
     */
    sealed class DeclineClicked : CompanyStockFundState() {
        object ShowDialog : DeclineClicked()
        data class Error(val throwable: Throwable) : DeclineClicked()
        data class Success(val message: String) : DeclineClicked()

    }

    /**
     * Unlike the other Error variants, CancelClicked.Error carries a String rather than a
     * Throwable. Its observer therefore receives text instead of an exception.
     */
    sealed class CancelClicked : CompanyStockFundState() {
        object ShowDialog : CancelClicked()
        data class Error(val error: String) : CancelClicked()
        data class Success(val message: String) : CancelClicked()

    }
}
