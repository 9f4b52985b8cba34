/*
 * Defines the closed set of actions the invest dashboard can receive, each a subtype of
 * BaseAction. Data classes carry the values an action needs, such as user, child or account ids
 * and parent-invest flags. Objects carry no values and exist as single shared instances. The
 * subtypes in the Segment Events region also implement InvestSegmentEventAction, so each of them
 * must supply an isParentInvest value.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.contentful.models.enums.BannerType
import me.greenlight.credit.invest.CreditCardRewardsState
import me.greenlight.domain.invest.reward.InvestRewardsData
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.invest.InvestSegmentEventAction

/**
 * Because the class is sealed, a `when` over InvestDashboardAction can cover every subtype without
 * an `else` branch. Adding a subtype makes any such exhaustive `when` fail to compile until it
 * handles the new case.
 */
sealed class InvestDashboardAction: BaseAction()  {
    /**
     * investRewardsData defaults to null, so callers that have no rewards data can leave it out.
     */
    data class RefreshInvestDashboard(val userId: Int, val isParentInvest: Boolean, val openCashToInvest: Boolean,
        val investRewardsData: InvestRewardsData? = null) : InvestDashboardAction()
    data class RefreshChildInvestDashboard(val childId: Int) : InvestDashboardAction()
    data class PortfolioDetails(val userId: Int, val investAccountId: String): InvestDashboardAction()
    /**
     * cardId may be null, but investAccountId is always required.
     */
    data class PendingOrderDetails(val cardId: Int?, val investAccountId: String): InvestDashboardAction()
    /**
     * The cash balance arrives as a String, not a number, and the violation count may be null.
     * Compare DisplayGoodFaithViolationDialog, which requires a non-null count.
     */
    data class CashBalanceInCashToInvestDisplayOrHide(val cashBalance: String, val numberOfGoodFaithViolations: Int?,):
        InvestDashboardAction()
    /**
     * isParentInvest defaults to false when omitted. symbol may be null, while assets must always
     * be passed, even if the list is empty.
     */
    data class FetchRecurringInvestments(val symbol: String?, val investAccountId: String, val isParentInvest: Boolean = false,
        val assets: List<InvestPortfolioResponse.InvestmentPortfolio.Asset>):
        InvestDashboardAction()
    /**
     * activeChild may be null, so any handler of this action has to cope with having no child.
     */
    data class ClickRecurringInvestmentDetails(val response: RecurringInvestment, val activeChild: ActiveChild?):
        InvestDashboardAction()
    data class ClickCashToInvest(val isParentInvest: Boolean) : InvestDashboardAction()
    /**
     * Being an object, this action equals only itself, so a `when` branch can match it with `is`
     * or `==`.
     */
    object ClickInvestOptionsInfo: InvestDashboardAction()

    object ClickTaxDocuments : InvestDashboardAction()

    object ClickTradeConfirmations : InvestDashboardAction()

    object ClickMonthlyStatements : InvestDashboardAction()

    data class ClickCompanyStock(val isParentInvest: Boolean) : InvestDashboardAction()

    object ClickGetRecommendation : InvestDashboardAction()

    object ClickContactSupport : InvestDashboardAction()

    data class FetchContentfulBanner(val bannerType: BannerType) : InvestDashboardAction()

    /**
     * Noop carries no data and stands for an action that needs no handling.
     */
    object Noop : InvestDashboardAction()

    data class FetchOnboardingStatus(val userId: Int, val isParentInvest: Boolean):
        InvestDashboardAction()

    object Navigated : InvestDashboardAction()

    /**
     * childId is nullable here but non-null in StartInvestRiskChildProfileStatus, so only this
     * action can start without a child.
     */
    data class StartInvestRiskProfileStatus(val childId: Int?): InvestDashboardAction()

    object NavigateToRiskProfileQuestions : InvestDashboardAction()

    object ReviewFeatureToggleStandardPlan : InvestDashboardAction()

    object NavigateToParentInvestMoveMoney : InvestDashboardAction()

    object NavigateToRecommendedEtfs: InvestDashboardAction()

    data class StartRecommendedFund(val childId: Int): InvestDashboardAction()

    object PendingParentDialog: InvestDashboardAction()

    object CheckRIEngagement: InvestDashboardAction()

    data class CheckAutoFundingDebitAccount(val isParentInvest: Boolean) : InvestDashboardAction()

    data class FetchRecommendedEtfList(val userId: Int) : InvestDashboardAction()

    object ShowAccountCheckFlyUp: InvestDashboardAction()

    object ClickOnAutofundingLearnMore: InvestDashboardAction()

    data class StartInvestRiskChildProfileStatus(val childId: Int): InvestDashboardAction()

    object SetUpRIEngagement: InvestDashboardAction()

    data class ClickNuggetSection(val isParentInvest: Boolean): InvestDashboardAction()

    object CheckIfCreditRewardsIsOn: InvestDashboardAction()

    data class ClickViewOptions(val isParentInvest: Boolean): InvestDashboardAction()

    data class ClickETF(val isParentInvest: Boolean) : InvestDashboardAction()

    data class ClickRecommendedETF(val isParentInvest: Boolean) : InvestDashboardAction()

    data class DisplayGoodFaithViolationDialog(val numberOfGoodFaithViolations: Int): InvestDashboardAction()

    object ClickGoodFaithViolationDialog: InvestDashboardAction()

    data class ClickInvestAccountCheckContinue(val isParentInvest: Boolean): InvestDashboardAction()

    data class ClickChildInvestProfile(val childId: Int): InvestDashboardAction()

    data class ShowCashToInvestBottomSheet(val isParentInvest: Boolean): InvestDashboardAction()

    data class ClickCreditRewardsComponent(val state: CreditCardRewardsState): InvestDashboardAction()

    /**
     * subtype is a free-form String with no checked set of values, and the same applies to
     * ValidateShouldShowShareCard.
     */
    data class ShareCardOpened(val subtype: String): InvestDashboardAction()

    data class ValidateShouldShowShareCard(val subtype: String): InvestDashboardAction()

    object ShareCardDismissed: InvestDashboardAction()

    //region Segment Events
    data class LogViewCompanyStock(
        val referrer: String,
        override val isParentInvest: Boolean
    ) : InvestDashboardAction(), InvestSegmentEventAction

    data class LogViewFund(
        val referrer: String,
        override val isParentInvest: Boolean
    ) : InvestDashboardAction(), InvestSegmentEventAction

    data class LogPerformEtfNavigation(
        val searchText: String,
        val symbol: String,
        val referrer: String,
        override val isParentInvest: Boolean
    ) : InvestDashboardAction(), InvestSegmentEventAction

    /**
     * userId travels alongside the overridden isParentInvest flag.
     */
    data class LogDashboardViewed(val userId: Int, override val isParentInvest: Boolean) : InvestDashboardAction(), InvestSegmentEventAction

    /**
     * This action does not implement InvestSegmentEventAction, so a check for that interface will
     * not match it, even though it sits inside this region.
     */
    data class ClickOnIndividualHoldingsRow(val isParentInvest: Boolean) : InvestDashboardAction()

    data class LogNuggetLibraryViewed(override val isParentInvest: Boolean) : InvestDashboardAction(), InvestSegmentEventAction

    /**
     * userId is carried in addition to the overridden isParentInvest flag.
     */
    data class LogCompanyStockSearchViewed(
        val userId: Int,
        override val isParentInvest: Boolean
    ) : InvestDashboardAction(), InvestSegmentEventAction
    //endregion

}
