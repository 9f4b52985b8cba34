/*
 * Defines the closed set of invest dashboard actions as a sealed hierarchy under BaseAction, so a
 * when expression over an InvestDashboardAction can be checked for exhaustiveness. Cases that
 * carry values are data classes, which gives them value equality and copy, while cases with no
 * values are singleton objects compared by identity. Cases that also implement
 * InvestSegmentEventAction must supply isParentInvest as an override, so code holding only that
 * interface can still read the flag.
 */
package me.greenlight.invest.dashboard

import me.greenlight.invest.dependencies.CreditCardRewardsState
import me.greenlight.invest.dependencies.repository.BannerType
import me.greenlight.invest.reward.InvestRewardsData
import me.greenlight.invest.utils.InvestSegmentEventAction
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.user.legacy.User

/**
 * Because the class is sealed, adding a case here makes every exhaustive when expression over this
 * type fail to compile until it handles the new case.
 */
sealed class InvestDashboardAction : BaseAction() {
    /**
     * isParentInvest carries override because InvestSegmentEventAction declares it, while userId
     * belongs only to this case and cannot be reached through the interface.
     */
    data class LogDashboardViewed(
        val userId: Int,
        override val isParentInvest: Boolean
    ) : InvestDashboardAction(), InvestSegmentEventAction

    data class FetchOnboardingStatus(val userId: Int, val isParentInvest: Boolean) : InvestDashboardAction()

    data class FetchRecommendedEtfList(val userId: Int) : InvestDashboardAction()

    /**
     * investRewardsData defaults to null, so callers may leave it out, and whatever consumes this
     * action has to accept its absence as a normal case.
     */
    data class RefreshInvestDashboard(
        val userId: Int,
        val isParentInvest: Boolean,
        val openCashToInvest: Boolean,
        val investRewardsData: InvestRewardsData? = null
    ) : InvestDashboardAction()

    data class RefreshChildInvestDashboard(val childId: Int) : InvestDashboardAction()

    data class StartRecommendedFund(val childId: Int) : InvestDashboardAction()
    /**
     * Unlike StartInvestRiskChildProfileStatus just below, childId here is nullable, so this
     * action can be built without any child.
     */
    data class StartInvestRiskProfileStatus(val childId: Int?) : InvestDashboardAction()

    data class StartInvestRiskChildProfileStatus(val childId: Int) : InvestDashboardAction()

    data class ValidateShouldShowShareCard(val subtype: String) : InvestDashboardAction()

    data class ShareCardOpened(val subtype: String) : InvestDashboardAction()

    /**
     * As an object, every dispatch is the same instance and carries no subtype, unlike
     * ShareCardOpened, so consumers cannot tell which card was dismissed from the action alone.
     */
    object ShareCardDismissed : InvestDashboardAction()

    /**
     * isParentInvest defaults to false, so a caller that omits it gets the non-parent case, and
     * symbol may be null while investAccountId is always required.
     */
    data class FetchRecurringInvestments(
        val symbol: String?,
        val investAccountId: String,
        val isParentInvest: Boolean = false
    ) : InvestDashboardAction()

    /**
     * Carries the whole RecurringInvestment rather than an identifier, and activeChild may be
     * null.
     */
    data class ClickRecurringInvestmentDetails(val response: RecurringInvestment, val activeChild: User?) :
        InvestDashboardAction()

    object NavigateToRecommendedEtfs : InvestDashboardAction()

    object NavigateToRiskProfileQuestions : InvestDashboardAction()

    data class PortfolioDetails(val userId: Int, val investAccountId: String) : InvestDashboardAction()

    data class LogViewFund(val referrer: String, override val isParentInvest: Boolean) : InvestDashboardAction(),
        InvestSegmentEventAction

    data class LogPerformEtfNavigation(
        val searchText: String,
        val symbol: String,
        val referrer: String,
        override val isParentInvest: Boolean
    ) :
        InvestDashboardAction(), InvestSegmentEventAction

    /**
     * cardId may be null, but investAccountId must always be given.
     */
    data class PendingOrderDetails(val cardId: Int?, val investAccountId: String) : InvestDashboardAction()

    object ClickGetRecommendation : InvestDashboardAction()

    data class LogViewCompanyStock(val referrer: String, override val isParentInvest: Boolean) : InvestDashboardAction(),
        InvestSegmentEventAction

    data class LogCompanyStockSearchViewed(val userId: Int, override val isParentInvest: Boolean) : InvestDashboardAction(),
        InvestSegmentEventAction

    object NavigateToParentInvestMoveMoney : InvestDashboardAction()

    object Navigated : InvestDashboardAction()

    object Noop : InvestDashboardAction()

    data class ClickCompanyStock(val isParentInvest: Boolean) : InvestDashboardAction()

    data class FetchContentfulBanner(val bannerType: BannerType) : InvestDashboardAction()

    data class LogNuggetLibraryViewed(override val isParentInvest: Boolean) : InvestDashboardAction(),
        InvestSegmentEventAction

    data class ClickChildInvestProfile(val childId: Int) : InvestDashboardAction()

    data class ClickRecommendedETF(val isParentInvest: Boolean) : InvestDashboardAction()

    data class ClickNuggetSection(val isParentInvest: Boolean) : InvestDashboardAction()

    data class ClickETF(val isParentInvest: Boolean) : InvestDashboardAction()

    /**
     * cashBalance arrives as a String rather than a number, and the violation count may be null
     * here, whereas DisplayGoodFaithViolationDialog requires a non-null Int.
     */
    data class CashBalanceInCashToInvestDisplayOrHide(
        val cashBalance: String,
        val numberOfGoodFaithViolations: Int?
    ) :
        InvestDashboardAction()

    data class CheckAutoFundingDebitAccount(val isParentInvest: Boolean) : InvestDashboardAction()

    data class ClickViewOptions(val isParentInvest: Boolean) : InvestDashboardAction()

    object ReviewFeatureToggleStandardPlan : InvestDashboardAction()

    object ShowAccountCheckFlyUp : InvestDashboardAction()

    data class ClickInvestAccountCheckContinue(val isParentInvest: Boolean) : InvestDashboardAction()

    object ClickContactSupport : InvestDashboardAction()

    data class ClickCashToInvest(val isParentInvest: Boolean) : InvestDashboardAction()

    data class ShowCashToInvestBottomSheet(val isParentInvest: Boolean) : InvestDashboardAction()

    object PendingParentDialog : InvestDashboardAction()

    object ClickMonthlyStatements : InvestDashboardAction()

    object ClickTradeConfirmations : InvestDashboardAction()

    object ClickTaxDocuments : InvestDashboardAction()

    object ClickInvestOptionsInfo : InvestDashboardAction()

    data class ClickCreditRewardsComponent(val state: CreditCardRewardsState) : InvestDashboardAction()

    object SetUpRIEngagement : InvestDashboardAction()

    object CheckIfCreditRewardsIsOn : InvestDashboardAction()

    object ClickOnAutofundingLearnMore : InvestDashboardAction()

    object CheckRIEngagement : InvestDashboardAction()

    data class DisplayGoodFaithViolationDialog(val numberOfGoodFaithViolations: Int) : InvestDashboardAction()

    object ClickGoodFaithViolationDialog : InvestDashboardAction()

    data class ClickOnIndividualHoldingsRow(val isParentInvest: Boolean) : InvestDashboardAction()
}
