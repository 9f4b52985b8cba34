/*
 * Lists every state the company stock and fund screen can be in, as one sealed hierarchy built on
 * BaseState. Most data loads come as a small sealed family: Success wraps the fetched response or
 * responses, and Error wraps the Throwable. Objects with no data mark one-off events such as
 * clicks, navigation and analytics steps. The data classes carry what the receiver needs to act on
 * them. Because the root is sealed, a `when` over it can list every case without an else branch.
 */
package me.greenlight.invest.companystockfunds

import me.greenlight.invest.recurring.DisplayMode
import me.greenlight.invest.recurring.RecurringInvestData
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

sealed class CompanyStockFundState : BaseState() {

    /**
     * The message has a default, so Loading() can be built with no text.
     */
    data class Loading(val message: String = "") : CompanyStockFundState()
    /**
     * Carries an Int rather than text, unlike Error below, which carries the Throwable itself.
     */
    data class ErrorMessage(val stringRes: Int) : CompanyStockFundState()
    data class Error(val throwable: Throwable) : CompanyStockFundState()

    /**
     * Objects have a single instance, so every emission of one is equal to the last. Anything that
     * drops repeated equal states would also drop a repeated object.
     */
    object GenericError : CompanyStockFundState()
    object Noop : CompanyStockFundState()
    object Navigated : CompanyStockFundState()
    object BuyClicked : CompanyStockFundState()
    object SellClicked : CompanyStockFundState()
    object LearnModeClicked : CompanyStockFundState()

    sealed class OnboardingStatusFetched : CompanyStockFundState() {
        data class Success(val response: InvestOnboardingStatusResponse) : OnboardingStatusFetched()
        data class Error(val t: Throwable) : OnboardingStatusFetched()
    }

    object NavigateToComplianceQuestions : CompanyStockFundState()

    /**
     * The flag is carried through unchanged. It lets one navigation state cover both the combined
     * and the separate form of the risk questions.
     */
    data class NavigateToInvestRiskQuestions(
        val showCombinedQuestions: Boolean,
    ) : CompanyStockFundState()

    sealed class CanBuySellInstrument : CompanyStockFundState() {
        data class Success(val canBuySellInstrumentResponse: CanBuySellInstrumentResponse) :
            CanBuySellInstrument()

        data class Error(val throwable: Throwable) : CanBuySellInstrument()
    }

    sealed class CompanyStockOverView : CompanyStockFundState() {
        /**
         * Success needs both responses at once. The overview and the risk profile status must
         * therefore both have arrived before this state can be built.
         */
        data class Success(
            val companyStockOverView: CompanyStockOverViewResponse,
            val investRiskProfileStatus: InvestRiskProfileStatusResponse,
        ) : CompanyStockOverView()

        data class Error(val t: Throwable) : CompanyStockOverView()
    }

    sealed class BusinessOverView : CompanyStockFundState() {
        data class Success(val businessOverView: BusinessOverViewResponse) : BusinessOverView()
        data class Error(val t: Throwable) : BusinessOverView()
    }

    sealed class ChartInfoData : CompanyStockFundState() {
        data class Success(val chartInfoData: CompanyStockChartResponse) : ChartInfoData()
        data class Error(val t: Throwable) : ChartInfoData()
    }

    sealed class InvestPortfolioDetails : CompanyStockFundState() {
        data class Success(val investPortfolioResponse: InvestPortfolioResponse) :
            InvestPortfolioDetails()

        data class Error(val t: Throwable) : CompanyStockFundState()
    }

    sealed class FinancialDetails : CompanyStockFundState() {
        data class Success(val financialDetails: FinancialDetailsResponse) : FinancialDetails()
        data class Error(val t: Throwable) : FinancialDetails()
    }

    sealed class AnalystView : CompanyStockFundState() {
        data class Success(val analystView: CompanyStockAnalystViewResponse) : AnalystView()
        data class Error(val t: Throwable) : AnalystView()
    }

    /**
     * Has no Error or Success split. A null response is the only way this state can report that no
     * bull and bear data exists.
     */
    data class BullBearDetails(val bullsBearsResponse: BullsBearsResponse?) :
        CompanyStockFundState()

    sealed class PendingOrderDetails : CompanyStockFundState() {
        data class Success(val pendingOrdersResponse: InvestPendingOrdersResponse) :
            PendingOrderDetails()

        data class Error(val throwble: Throwable) : CompanyStockFundState()
    }

    sealed class CheckMarketStatus : CompanyStockFundState() {
        data class Success(val marketStatusResponse: MarketStatusResponse) : CheckMarketStatus()
        data class Error(val throwble: Throwable) : CompanyStockFundState()
    }

    /**
     * Splits the decline flow into three outcomes. ShowDialog carries nothing, Success carries a
     * message string, and Error carries the Throwable.
     */
    sealed class DeclineClicked : CompanyStockFundState() {
        data class Success(val message: String) : DeclineClicked()
        object ShowDialog : DeclineClicked()

        data class Error(val throwable: Throwable) : DeclineClicked()
    }

    /**
     * The pending order is nullable, so the receiver must handle an approve click with no order
     * attached.
     */
    data class ApproveClicked(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) :
        CompanyStockFundState()

    object BusinessNewsLinkClicked : CompanyStockFundState()

    /**
     * These four markers carry no data. The receiver decides from the type alone what each one
     * triggers.
     */
    object LogStockBusinessOverviewViewed : CompanyStockFundState()
    object LogStockAnalystRating : CompanyStockFundState()
    object LogInvestorInsightsSwiped : CompanyStockFundState()
    object LogInvestCompanyStockViewed : CompanyStockFundState()


    /**
     * Like ApproveClicked, the order may be null.
     */
    data class EditClicked(
        val pendingOrder: InvestPendingOrdersResponse.PendingOrder?,
    ) : CompanyStockFundState()

    /**
     * Nothing here checks index against chartData. A null list or an out-of-range index reaches
     * the receiver as is.
     */
    data class ChartMonthClicked(
        val chartData: List<Double>?,
        val index: Int,
        val itemName: String,
    ) : CompanyStockFundState()

    /**
     * Holds a non-null RecurringInvestment, so a details-open event always names one investment.
     */
    data class ClickRecurringInvestmentDetailsOpenState(
        val recurringInvestment: RecurringInvestment,
    ) : CompanyStockFundState()


    object AccountCheckFlyUpShown : CompanyStockFundState()

    sealed class RecurringInvestmentFetched : CompanyStockFundState() {
        /**
         * The list is non-null but may be empty. The pending create and edit requests are each
         * nullable on their own, and displayMode is always set.
         */
        data class Success(
            val pendingCreateRequest: RecurringInvestData?,
            val recurringInvestData: List<RecurringInvestData>,
            val displayMode: DisplayMode,
            val pendingEditRequest: RecurringInvestData?,
        ) : RecurringInvestmentFetched()

        data class Error(val throwable: Throwable) : RecurringInvestmentFetched()
    }

    /**
     * Its Error carries a String, not a Throwable, unlike the other Error states here.
     */
    sealed class CancelClicked : CompanyStockFundState() {
        object ShowDialog : CancelClicked()
        data class Success(val message: String) : CancelClicked()
        data class Error(val error: String) : CancelClicked()
    }

    sealed class RecurringInvestmentDeclineClicked : CompanyStockFundState() {
        data class Success(val message: String) : DeclineClicked()
        object ShowDialog : DeclineClicked()

        data class Error(val throwable: Throwable) : DeclineClicked()
    }
}
