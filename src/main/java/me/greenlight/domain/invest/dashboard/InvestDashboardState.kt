/*
 * Defines the closed set of values the invest dashboard passes around as states. Singleton objects
 * stand for events that carry no data, such as clicks, navigations, flyups and analytics logs.
 * Data classes carry fetched responses, identifiers or flags. Nested sealed classes group the
 * outcomes of a single fetch into Success and, for some fetches, Error variants. Because the
 * hierarchy is sealed and extends BaseState, a `when` over InvestDashboardState can be checked for
 * exhaustiveness.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.contentful.models.BannerModel
import me.greenlight.credit.invest.CreditCardRewardsState
import me.greenlight.domain.invest.parent.approval.PendingInvestRequest
import me.greenlight.domain.invest.recurring.RecurringInvestData
import me.greenlight.domain.invest.utils.models.InvestBalanceModel
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.RecommendedEtfListResponse
import me.greenlight.platform.core.data.invest.RecommendedFundResponse
import me.greenlight.platform.core.data.invest.RecurringInvestment

/**
 * Every variant is declared inside this class, so adding one forces each exhaustive `when` over
 * InvestDashboardState to handle it.
 */
sealed class InvestDashboardState : BaseState() {
    /**
     * Objects hold no fields, so each use of Noop or any other object variant refers to one shared
     * instance and compares equal only to itself.
     */
    object Noop : InvestDashboardState()
    object SetUpEngagementCardView : InvestDashboardState()
    /**
     * Carries the recurring investments to show in the engagement area; an empty list is still a
     * valid value here.
     */
    data class ShowRecurringInvestmentsEngagement(val data: List<RecurringInvestData>) : InvestDashboardState()
    object ShowFullErrorScreen : InvestDashboardState()
    data class ShowCreditRewardsComponent(val creditCardRewardState: CreditCardRewardsState) : InvestDashboardState()
    object ShowCashToInvestState: InvestDashboardState()
    object ShowBeforeYouContinueFlyUp: InvestDashboardState()
    object AccountCheckFlyUpShown: InvestDashboardState()
    object ShowParentPendingDialog: InvestDashboardState()
    object InvestOptionsInfoClicked : InvestDashboardState()
    object CashToInvestClicked : InvestDashboardState()
    object ShowAutofundingDebitFlyUp : InvestDashboardState()
    object ShowAutoFundingCard : InvestDashboardState()
    /**
     * The message string travels with the state so whoever renders it does not need to rebuild the
     * text.
     */
    data class GoodFaithViolationDisplayed(val message: String) : InvestDashboardState()
    object GoodFaithViolationClicked : InvestDashboardState()
    /**
     * This top-level Error is a different type from the nested Error classes below, such as
     * InvestRiskProfileStatusStarted.Error, so a branch on Error alone does not match those.
     */
    data class Error(val t: Throwable) : InvestDashboardState()
    object RecommendedETFClicked : InvestDashboardState()
    object ETFClicked : InvestDashboardState()
    object CompanyStockClicked : InvestDashboardState()
    object ChildInvestProfileClicked : InvestDashboardState()
    object ShowPendingParentDialog : InvestDashboardState()
    object NavigateToComplianceQuestions : InvestDashboardState()
    object NavigateToTermsAndConditions : InvestDashboardState()
    object Navigated : InvestDashboardState()
    object LogNuggetLibraryViewed : InvestDashboardState()
    object LogStockNavigationPerformed : InvestDashboardState()
    object LogEtfNavigationPerformed : InvestDashboardState()
    object LogClickedCompanySearchPage : InvestDashboardState()
    object RiskProfileQuestionsNavigated : InvestDashboardState()
    object RecommendedEtfsNavigated : InvestDashboardState()
    object ParentInvestMoveMoneyNavigated : InvestDashboardState()
    object NuggetSectionClicked : InvestDashboardState()
    /**
     * Carries the whole PendingInvestRequest so the opened screen receives the request rather than
     * an id to look up.
     */
    data class OpenParentApprovalPendingInvestRequestFragment(val pendingInvestRequest: PendingInvestRequest) : InvestDashboardState()
    /**
     * Carries the full RecurringInvestment record to show in the details screen.
     */
    data class OpenRecurringInvestmentDetails(val response: RecurringInvestment) : InvestDashboardState()
    object TradeConfirmationsClicked : InvestDashboardState()
    object TaxDocumentsClicked : InvestDashboardState()
    object MonthlyStatementsClicked : InvestDashboardState()
    object ContactSupportClicked : InvestDashboardState()
    object GetRecommendationClicked : InvestDashboardState()
    /**
     * The flag selects between two forms of the risk questions: the combined set when true.
     */
    data class NavigateToInvestRiskQuestions(val showCombinedQuestions: Boolean) : InvestDashboardState()
    /**
     * Only the ticker symbol is passed; the details screen is expected to load everything else
     * from it.
     */
    data class OpenEtfDetailsScreen(val symbol: String) : InvestDashboardState()
    data class OpenStockDetailsScreen(val symbol: String) : InvestDashboardState()
    object ViewOptionsClicked : InvestDashboardState()
    object NavigateToCreditRedeemAutoInvestOn : InvestDashboardState()
    object NavigateToCreditRedeemAutoInvestOff : InvestDashboardState()
    object NavigateToCreditRedeemNoRewards : InvestDashboardState()
    /**
     * Pairs visibility with the formatted balance string, so a hidden state still carries a
     * cashBalance value.
     */
    data class CashBalanceInCashToInvestDisplayedOrHidden(val isDisplayed: Boolean, val cashBalance: String) :
        InvestDashboardState()
    object ShowEngagementCardView : InvestDashboardState()
    /**
     * When openCashToInvest is true, the end of a refresh is paired with a request to open the
     * cash-to-invest view.
     */
    data class DoneRefreshing(val openCashToInvest: Boolean) : InvestDashboardState()
    object ShowShareCard : InvestDashboardState()
    object DismissShareCardClicked : InvestDashboardState()
    /**
     * Both values are plain strings passed through to the share card navigation as given.
     */
    data class OpenShareCardClicked(
        val subtype: String,
        val navIdentifier: String
    ) : InvestDashboardState()
    object HideStockTileParentInvestStandardPlan : InvestDashboardState()
    /**
     * Passes the asset list from the portfolio response so the holdings screen can render without
     * another fetch.
     */
    data class NavigateToIndividualHoldingsScreen(val assets: List<InvestPortfolioResponse.InvestmentPortfolio.Asset>) : InvestDashboardState()

    object LogDashboardViewed : InvestDashboardState()
    object LogCompanyStockViewed : InvestDashboardState()
    object LogFundViewed : InvestDashboardState()
    /**
     * Old and New tile events have identical fields but are distinct types, so equal symbol and
     * risk level still do not make them equal states.
     */
    data class OldRecommendedFundTileDisplayed(val etfSymbol: String, val riskLevel: String) : InvestDashboardState()
    data class NewRecommendedFundTileDisplayed(val etfSymbol: String, val riskLevel: String) : InvestDashboardState()


    /**
     * Three outcomes of the onboarding check: an empty risk profile split by whether the account
     * is an approver, or a completed profile.
     */
    sealed class OnboardingStatusFetched : InvestDashboardState() {
        object SuccessEmptyRiskProfileApproverAccount : OnboardingStatusFetched()
        object SuccessEmptyRiskProfileNotApproverAccount : OnboardingStatusFetched()
        object SuccessRiskProfileCompleted : OnboardingStatusFetched()
    }

    /**
     * Wraps the risk profile status call as either its response or the thrown error.
     */
    sealed class InvestRiskProfileStatusStarted : InvestDashboardState() {
        data class Success(
            val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse
        ) : InvestRiskProfileStatusStarted()

        data class Error(val t: Throwable) : InvestRiskProfileStatusStarted()
    }

    sealed class RecurringInvestmentsFetched : InvestDashboardState() {
        /**
         * isChild defaults to false, so callers that omit it produce the non-child form.
         */
        data class Success(val data: List<RecurringInvestData>, val isChild: Boolean = false) : RecurringInvestmentsFetched()
        data class Error(val throwable: Throwable) : RecurringInvestmentsFetched()
    }

    sealed class PendingOrderDetails : InvestDashboardState() {
        data class Success(
            val pendingOrdersResponse: InvestPendingOrdersResponse
        ) : PendingOrderDetails()

        data class Error(val throwable: Throwable) : InvestDashboardState()
    }

    /**
     * Only a Success variant exists, so a failed banner fetch has no dedicated state in this
     * group.
     */
    sealed class ContentfulBannerFetched : InvestDashboardState() {
        data class Success(
            val bannerModel: BannerModel,
        ) : ContentfulBannerFetched()
    }

    sealed class InvestPortfolioDetails : InvestDashboardState() {
        /**
         * Balance model and rewards message default to null, so a Success can carry the portfolio
         * response alone.
         */
        data class Success(
            val investPortfolioResponse: InvestPortfolioResponse,
            val investBalanceModel: InvestBalanceModel? = null,
            val investRewardsMessage: String? = null
        ) : InvestDashboardState()
    }

    sealed class InvestmentAccountDetails : InvestDashboardState() {
        /**
         * Signals success without data; the object itself is the whole result.
         */
        object Success : InvestmentAccountDetails()
    }

    sealed class RecommendedEtfFetched : InvestDashboardState() {
        /**
         * The instrument is nullable, so Success can report a finished fetch that produced no
         * recommended ETF.
         */
        data class Success(
            val recommendedEtfListResponse: RecommendedEtfListResponse.Instrument?
        ) : RecommendedEtfFetched()
    }

    sealed class RecommendedFundStarted : InvestDashboardState() {
        data class Success(
            val recommendedFundResponse: RecommendedFundResponse
        ) : RecommendedFundStarted()
    }

    sealed class CheckFamilyPlanDetails : InvestDashboardState() {
        data class Success(
            val planResponse: CurrentFamilyPricingPlanResponse
        ) : CheckFamilyPlanDetails()

        /**
         * Holds the throwable from the family pricing plan check for the error path.
         */
        data class Error(val t: Throwable) : CheckFamilyPlanDetails()
    }
}
