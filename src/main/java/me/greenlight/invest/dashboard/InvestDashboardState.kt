/*
 * Declares the closed set of states and one-shot events that the invest dashboard emits, all
 * rooted in InvestDashboardState, which extends BaseState. The cases fall into three groups:
 * results of data loads that wrap response models, analytics markers whose names start with Log,
 * and UI or navigation commands such as opening detail screens, fly-ups and dialogs. Cases without
 * data are singleton objects. Cases with data are data classes, so two values are equal when their
 * fields are equal. Because the root is sealed, a when over it can be exhaustive without an else,
 * and adding a case makes every such when handle it.
 */
package me.greenlight.invest.dashboard

import me.greenlight.invest.dependencies.CreditCardRewardsState
import me.greenlight.invest.dependencies.repository.BannerModel
import me.greenlight.invest.parent.approval.PendingInvestRequest
import me.greenlight.invest.recurring.RecurringInvestData
import me.greenlight.invest.utils.models.InvestBalanceModel
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.RecommendedEtfListResponse
import me.greenlight.platform.core.data.invest.RecommendedFundResponse
import me.greenlight.platform.core.data.invest.RecurringInvestment

/**
 * All subclasses must be declared in this file. The nested sealed classes group related results,
 * so a handler can match a group such as RecurringInvestmentsFetched first and then its specific
 * outcome.
 */
sealed class InvestDashboardState : BaseState() {
    /**
     * The Log objects carry no payload. Each emission is the same instance, so equality between
     * two of them is identity.
     */
    object LogDashboardViewed : InvestDashboardState()
    object LogCompanyStockViewed : InvestDashboardState()
    object LogFundViewed : InvestDashboardState()
    object LogNuggetLibraryViewed : InvestDashboardState()
    object ChildInvestProfileClicked : InvestDashboardState()
    sealed class InvestPortfolioDetails : InvestDashboardState() {
        /**
         * The balance model and rewards message default to null, so this state can be built from
         * the portfolio response alone. Consumers have to handle either extra being absent.
         */
        data class Success(
            val investPortfolioResponse: InvestPortfolioResponse,
            val investBalanceModel: InvestBalanceModel? = null,
            val investRewardsMessage: String? = null,
        ) : InvestDashboardState()
    }

    sealed class InvestRiskProfileStatusStarted : InvestDashboardState() {
        data class Success(
            val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse
        ) : InvestRiskProfileStatusStarted()
    }

    /**
     * Carries the same list type as RecurringInvestmentsFetched.Success but has no isChild flag.
     */
    data class ShowRecurringInvestmentsEngagement(
        val data: List<RecurringInvestData>,
    ) : InvestDashboardState()

    object ShowShareCard : InvestDashboardState()
    object DismissShareCardClicked : InvestDashboardState()
    /**
     * subtype and navIdentifier are plain strings that this type only carries through.
     */
    data class OpenShareCardClicked(val subtype: String, val navIdentifier: String) : InvestDashboardState()

    sealed class RecurringInvestmentsFetched : InvestDashboardState() {
        /**
         * isChild defaults to false, so a producer that omits it gets the non-child case.
         */
        data class Success(
            val data: List<RecurringInvestData>,
            val isChild: Boolean = false,
        ) : RecurringInvestmentsFetched()

        /**
         * Keeps the Throwable itself rather than a message, leaving presentation to the handler.
         */
        data class Error(val throwable: Throwable) : RecurringInvestmentsFetched()
    }

    data class OpenRecurringInvestmentDetails(val response: RecurringInvestment) : InvestDashboardState()

    /**
     * Passes the portfolio response's own nested Asset models instead of a separate UI type.
     */
    data class NavigateToIndividualHoldingsScreen(
        val assets: List<InvestPortfolioResponse.InvestmentPortfolio.Asset>,
    ) : InvestDashboardState()

    /**
     * A general failure, separate from the Error cases nested inside the grouped results.
     */
    data class Error(val t: Throwable) : InvestDashboardState()

    object RecommendedETFClicked : InvestDashboardState()
    object RiskProfileQuestionsNavigated : InvestDashboardState()
    /**
     * Stock and ETF details each carry only a symbol. They are separate cases so the handler can
     * route each to its own screen.
     */
    data class OpenStockDetailsScreen(val symbol: String) : InvestDashboardState()
    data class OpenEtfDetailsScreen(val symbol: String) : InvestDashboardState()

    object GoodFaithViolationClicked : InvestDashboardState()
    data class GoodFaithViolationDisplayed(val message: String) : InvestDashboardState()
    /**
     * The new and old tile events have identical fields, so only the case type tells the two tile
     * versions apart.
     */
    data class NewRecommendedFundTileDisplayed(val etfSymbol: String, val riskLevel: String) : InvestDashboardState()
    data class OldRecommendedFundTileDisplayed(val etfSymbol: String, val riskLevel: String) : InvestDashboardState()

    object ShowBeforeYouContinueFlyUp : InvestDashboardState()

    object GetRecommendationClicked : InvestDashboardState()

    object ContactSupportClicked : InvestDashboardState()

    object RecommendedEtfsNavigated : InvestDashboardState()
    object CompanyStockClicked : InvestDashboardState()
    object ETFClicked : InvestDashboardState()
    object ViewOptionsClicked : InvestDashboardState()
    object Navigated : InvestDashboardState()
    object Noop : InvestDashboardState()
    object LogStockNavigationPerformed : InvestDashboardState()
    object LogEtfNavigationPerformed : InvestDashboardState()

    object MonthlyStatementsClicked : InvestDashboardState()

    object TradeConfirmationsClicked : InvestDashboardState()

    object TaxDocumentsClicked : InvestDashboardState()

    object LogClickedCompanySearchPage : InvestDashboardState()

    object ShowCashToInvestState : InvestDashboardState()

    sealed class InvestmentAccountDetails : InvestDashboardState() {
        // An object, so it signals that the load completed without carrying any payload.
        object Success : InvestmentAccountDetails()
    }

    sealed class PendingOrderDetails : InvestDashboardState() {
        data class Success(
            val pendingOrdersResponse: InvestPendingOrdersResponse
        ) : PendingOrderDetails()

        data class Error(val throwable: Throwable) : InvestDashboardState()
    }

    sealed class RecommendedEtfFetched : InvestDashboardState() {
        /**
         * Instrument is nullable, so Success can report a fetch that completed without a
         * recommended ETF.
         */
        data class Success(
            val recommendedEtfListResponse: RecommendedEtfListResponse.Instrument?
        ) : RecommendedEtfFetched()
    }

    /**
     * showCombinedQuestions is the only input the handler gets for choosing which question flow to
     * open.
     */
    data class NavigateToInvestRiskQuestions(val showCombinedQuestions: Boolean) : InvestDashboardState()
    sealed class RecommendedFundStarted : InvestDashboardState() {
        data class Success(
            val recommendedFundResponse: RecommendedFundResponse
        ) : RecommendedFundStarted()
    }

    object NavigateToTermsAndConditions : InvestDashboardState()
    object NavigateToComplianceQuestions : InvestDashboardState()

    /**
     * cashBalance is already a String, so any formatting happens before this state is built.
     * isDisplayed says whether the balance is now shown or hidden.
     */
    data class CashBalanceInCashToInvestDisplayedOrHidden(
        val isDisplayed: Boolean,
        val cashBalance: String,
    ) : InvestDashboardState()

    object CashToInvestClicked : InvestDashboardState()

    data class ShowCreditRewardsComponent(
        val creditCardRewardState: CreditCardRewardsState
    ) : InvestDashboardState()

    /**
     * The three objects split the fetched onboarding status into a completed risk profile, or an
     * empty risk profile divided by whether the account is an approver account.
     */
    sealed class OnboardingStatusFetched : InvestDashboardState() {
        object SuccessRiskProfileCompleted : OnboardingStatusFetched()
        object SuccessEmptyRiskProfileNotApproverAccount : OnboardingStatusFetched()
        object SuccessEmptyRiskProfileApproverAccount : OnboardingStatusFetched()
    }

    object NuggetSectionClicked : InvestDashboardState()

    /**
     * Three separate navigation targets for credit redemption, one for each named rewards
     * situation: auto invest on, auto invest off, or no rewards.
     */
    object NavigateToCreditRedeemAutoInvestOn : InvestDashboardState()
    object NavigateToCreditRedeemAutoInvestOff : InvestDashboardState()
    object NavigateToCreditRedeemNoRewards : InvestDashboardState()

    object InvestOptionsInfoClicked : InvestDashboardState()

    object SetUpEngagementCardView : InvestDashboardState()
    object ShowEngagementCardView : InvestDashboardState()

    object HideStockTileParentInvestStandardPlan : InvestDashboardState()
    object ShowFullErrorScreen : InvestDashboardState()
    object ShowPendingParentDialog : InvestDashboardState()

    data class OpenParentApprovalPendingInvestRequestFragment(
        val pendingInvestRequest: PendingInvestRequest
    ) : InvestDashboardState()

    /**
     * openCashToInvest tells the handler whether to go on to cash-to-invest once the refresh
     * finishes.
     */
    data class DoneRefreshing(val openCashToInvest: Boolean) : InvestDashboardState()

    /**
     * Unlike the single-outcome groups, this one pairs Success with an Error that keeps the
     * Throwable, so the plan check can end either way.
     */
    sealed class CheckFamilyPlanDetails : InvestDashboardState() {
        data class Success(
            val planResponse: CurrentFamilyPricingPlanResponse,
        ) : CheckFamilyPlanDetails()

        data class Error(
            val t: Throwable,
        ) : CheckFamilyPlanDetails()
    }

    object ShowParentPendingDialog : InvestDashboardState()

    object ParentInvestMoveMoneyNavigated : InvestDashboardState()

    /**
     * Success wraps exactly one BannerModel per emission.
     */
    sealed class ContentfulBannerFetched : InvestDashboardState() {
        data class Success(
            val bannerModel: BannerModel
        ) : ContentfulBannerFetched()
    }

    /**
     * These last cases are payload-free objects, so the handler decides what to show from the case
     * type alone.
     */
    object AccountCheckFlyUpShown: InvestDashboardState()

    object ShowAutoFundingCard: InvestDashboardState()

    object ShowAutofundingDebitFlyUp: InvestDashboardState()
}
