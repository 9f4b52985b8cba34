/*
 * Routes in-app deep links whose host names an investing destination to the matching screen, and
 * returns a Single<Boolean> that says whether the link was acted on. canHandleDeepLink matches
 * hosts only. handleDeepLink first checks role-based feature toggles, then dispatches on the host,
 * and for "invest" on the first path segment. Each branch reads query parameters and either opens
 * a fragment at once or first fetches onboarding, risk-profile, registration or account data from
 * InvestRepository on the io scheduler and navigates from the results. Almost every destination
 * has two fragment variants, chosen by isInvestModularizationEnabled, and several paths write
 * FamilyManager's active child before navigating so later screens see that child.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.common.annotations.VisibleForTesting
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.wrapWithSingle
import me.greenlight.common.utils.GLLog
import me.greenlight.data.repository.InvestRepository
import me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi
import me.greenlight.domain.dashboard.parent.ParentHomeFragment
import me.greenlight.domain.invest.InvestFeatureToggle
import me.greenlight.domain.invest.reward.InvestRewardsData
import me.greenlight.domain.invest.reward.InvestRewardsEligibilityCheck
import me.greenlight.domain.invest.reward.InvestRewardsEligibilityResult
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.invest.dashboard.child.ChildInvestDashboardFragment
import me.greenlight.invest.childinvest.welcome.ChildInvestWelcomeFragment
import me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingFragment
import me.greenlight.invest.dashboard.parent.InvestForParentsDashboardFragment
import me.greenlight.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.invest.parentinvestforkidswelcome.ParentInvestForKidsWelcomeFragment
import me.greenlight.invest.search.InvestInstrumentsSearchFragment
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.ApprovalStatus
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.NextRegStep
import me.greenlight.platform.core.data.invest.hasCompletedInvestOnboarding
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.core.data.user.isParent
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Parent
import me.greenlight.platform.refresh.InvestAccountIdStore
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.util.clearBackStack
import me.greenlight.platform.refresh.util.addFragmentsToBackStack
import me.greenlight.platform.refresh.util.openFragment

/**
 * Implements DeepLinkHandler for investing links. All collaborators come by injection, and every
 * property is a val, so the only state this handler changes is FamilyManager's active child and
 * the account id in InvestAccountIdStore. investFeatureToggle is internal rather than private, so
 * other code in the module can read it.
 */
class InvestDeepLinkHandler @Inject constructor(
    internal val investFeatureToggle: InvestFeatureToggle,
    private val settings: Settings,
    private val familyManager: FamilyManager,
    private val investRepository: InvestRepository,
    private val investAccountIdStore: InvestAccountIdStore,
    private val schedulersProvider: SchedulersProvider,
    private val moveMoneyExperienceFactory: MoveMoneyExperienceFactory,
    private val investRewardsEligibilityCheck: InvestRewardsEligibilityCheck,
    private val identityProvider: IdentityProvider,
    private val featureToggleProvider: FeatureToggleProvider
) : DeepLinkHandler {

    /**
     * Three kinds of key live here. Host names are compared with Uri.host. APPROVER,
     * PATH_INVEST_REWARDS and INVEST_STOCK_REWARD_PROFILE_NEEDED are matched against the first
     * path segment of an "invest" link. The ARGUMENT_ keys and the id keys are query parameter
     * names.
     */
    companion object {
        const val DEEPLINK_INVEST = "invest"
        const val DEEPLINK_INVEST_NUGGETS = "investnuggets"
        const val DEEPLINK_PARENT_INVEST = "parentinvest"
        const val DEEPLINK_PARENT_INVEST_START = "parentinveststart"
        const val DEEPLINK_CHILD_INVEST_PROP = "childinvest-prop"
        /**
         * Matched as the first path segment of an "invest" link, not as a host, which is why it is
         * absent from deepLinks.
         */
        const val PATH_INVEST_REWARDS = "rewards"
        const val DEEPLINK_INVEST_MULTICHILD = "deeplink_invest_multichild"
        const val DEEPLINK_INVEST_TERMS_AND_CONDITIONS = "deeplink_invest_terms_and_conditions"
        const val DEEPLINK_INVEST_PROP_INTRO_SCREEN = "deeplink_invest_prop_intro_screen"
        const val DEEPLINK_WELCOME_PARENT_INVEST = "deeplink_welcome_parent_invest"
        const val DEEPLINK_OPEN_CHILD_MOVE_MONEY_AS_PARENT = "deeplink_open_child_move_money_as_parent"
        const val DEEPLINK_CHILD_INVEST_DASHBOARD = "deeplink_child_invest_dashboard"
        const val DEEPLINK_STOCK_FUNDING = "deeplink_stock_funding"
        const val DEEPLINK_ETF_FUNDING = "deeplink_etf_funding"
        const val DEEPLINK_STOCK_SEARCH = "stocksearch"
        const val DEEPLINK_FUND_SEARCH = "fundsearch"
        const val DEEPLINK_INVEST_UPGRADE_PLAN_LANDING = "invest_upgrade_plan_landing"
        const val DEEPLINK_ELO_INVESTING = "deeplink_elo_investing"
        const val INVEST_TRADE_REQUESTED = "invest_trade_requested"
        const val INVEST_TRADE_SUCCESSFUL = "invest_trade_successful"
        const val INVEST_TRADE_REQUEST_CANCEL_APPROVED = "invest_approved_trade_request_cancelled"
        const val INVEST_DIVIDENDS_PAID_SUCCESSFULLY = "dividends_paid_successful"
        const val RECURRING_INVEST_TRADE_SUCCESSFUL = "invest_recurring_trade_successful"
        const val RECURRING_INVEST_TRADE_FAILED = "invest_recurring_trade_failed"
        const val RECURRING_INVEST_TRADE_FAILED_INSUFFICIENT_FUNDS = "invest_recurring_trade_failed_nsf"
        const val INVEST_FUNDING_REQUEST = "invest_funding_request"
        const val INVEST_INTEREST_PAID_SUCCESSFULLY = "interest_paid_successful"
        const val INVEST_STOCK_REWARD_PROFILE_NEEDED = "stock_reward_profile_needed"
        private val INVEST_REWARD_PROMOTION_ID = "promotionId"
        /**
         * Card id key taken from the push notification property keys. getCardId falls back to
         * CARD_ID_CAMEL_CASE when this key is absent from the link.
         */
        private val CARD_ID = PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value
        private val CARD_ID_CAMEL_CASE = "cardId"
        /**
         * Public, unlike the other id keys. It is read by extractChildId and is the second choice
         * in getUserId. CHILD_ID_SNAKE_CASE is the last fallback there.
         */
        val CHILD_ID = PushNotificationConstants.PushNotificationPropertyKey.CHILD_ID.value
        private val CHILD_ID_SNAKE_CASE = "child_id"
        /**
         * First choice for the user id of trade-result links; see getUserId for the fallback
         * order.
         */
        private val USER_ID = PushNotificationConstants.PushNotificationPropertyKey.SUBJECT_USER_ID.value
        /**
         * Read only by the funding request branch, where a missing or non-numeric value becomes
         * null and rejects the link.
         */
        private val FUNDING_REQUEST_ID = PushNotificationConstants.PushNotificationPropertyKey.FUNDING_REQUEST_ID.value
        /**
         * Query key for the ticker symbol of both stock and ETF funding links, read by
         * extractSymbol.
         */
        const val FUNDING_REQUEST_SYMBOL = "funding_request_symbol"
        /**
         * Path segment under the "invest" host that routes to openInvestForApprovers.
         */
        const val APPROVER = "approver"
        const val ARGUMENT_APPROVAL_STATUS = "approval_status"
        /**
         * Carries a NextRegStep name as a plain string, read by extractParentNextRegStep and
         * compared with names such as NextRegStep.DASHBOARD.name.
         */
        const val ARGUMENT_PARENT_NEXT_REG_STEP = "argument_parent_next_reg_step"
        const val ARGUMENT_IS_MOVE_MONEY_FLOW = "argument_is_move_money_flow"
        const val ARGUMENT_IS_PARENT_INVEST = "argument_is_parent_invest"
        const val ARGUMENT_RISK_PROFILE = "argument_risk_profile"
        const val ARGUMENT_CHILD_INDEX = "argument_child_index"
        /**
         * Passed as the first argument of every openFragment and addFragmentsToBackStack call in
         * this class, and used as the log tag for most errors.
         */
        @VisibleForTesting
        const val TAG = "InvestDLH"
        /**
         * Logged when the approver dialog cannot be shown because the context does not provide
         * showDialog.
         */
        private const val REFRESH_INTERFACE_ERROR = "Provided context does not implement RefreshActivityInterface"
    }

    /**
     * Hosts accepted by canHandleDeepLink. "rewards", "approver" and "stock_reward_profile_needed"
     * are not listed because they are paths under "invest". A host added here also needs its own
     * branch in handleDeepLink, or it reaches the logging else branch and yields false.
     */
    private val deepLinks = listOf(
        DEEPLINK_INVEST,
        DEEPLINK_INVEST_NUGGETS,
        DEEPLINK_PARENT_INVEST,
        DEEPLINK_PARENT_INVEST_START,
        DEEPLINK_CHILD_INVEST_PROP,
        DEEPLINK_STOCK_SEARCH,
        DEEPLINK_FUND_SEARCH,
        INVEST_TRADE_REQUESTED,
        INVEST_TRADE_SUCCESSFUL,
        RECURRING_INVEST_TRADE_SUCCESSFUL,
        RECURRING_INVEST_TRADE_FAILED,
        RECURRING_INVEST_TRADE_FAILED_INSUFFICIENT_FUNDS,
        INVEST_TRADE_REQUEST_CANCEL_APPROVED,
        INVEST_DIVIDENDS_PAID_SUCCESSFULLY,
        INVEST_INTEREST_PAID_SUCCESSFULLY,
        INVEST_FUNDING_REQUEST,
        DEEPLINK_ELO_INVESTING,
        DEEPLINK_STOCK_FUNDING,
        DEEPLINK_ETF_FUNDING,
        DEEPLINK_WELCOME_PARENT_INVEST,
        DEEPLINK_INVEST_MULTICHILD,
        DEEPLINK_OPEN_CHILD_MOVE_MONEY_AS_PARENT,
        DEEPLINK_INVEST_TERMS_AND_CONDITIONS,
        DEEPLINK_INVEST_PROP_INTRO_SCREEN,
        DEEPLINK_INVEST_UPGRADE_PLAN_LANDING,
        DEEPLINK_CHILD_INVEST_DASHBOARD
    )

    /**
     * Only Uri.host is compared, so scheme, path and query play no part. A link without a host
     * gives null, which the list never contains, so such a link is rejected.
     */
    override fun canHandleDeepLink(deepLink: Uri) = deepLinks.contains(deepLink.host)

    /**
     * The outer if first decides whether investing is allowed for the current role. If it is, the
     * host picks a branch, which returns either Single.just for navigation done on the spot or a
     * repository-backed Single that emits after its requests finish. If it is not, the only link
     * still honoured is "investnuggets" for a child when parent invest lite is on.
     */
    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        return if (isAllowedToInvest()) {
            when (deepLink.host) {
                DEEPLINK_INVEST -> {
                    val path = deepLink.pathSegments.firstOrNull()
                    when (path) {
                        APPROVER -> openInvestForApprovers(deepLink, context)
                        PATH_INVEST_REWARDS -> handleInvestRewardsDeepLink(deepLink, context)
                        INVEST_STOCK_REWARD_PROFILE_NEEDED -> handleStockRewardProfileNeededDeepLink(context)
                        else -> openInvest(context)
                    }
                }
                // Both hosts share one flow; the host string is passed on only to pick the risk
                // profile screen later.
                DEEPLINK_PARENT_INVEST, DEEPLINK_PARENT_INVEST_START -> {
                    // host!! cannot throw here because the when has already matched a non-null
                    // constant.
                    openParentInvest(deepLink.host!!, context)
                }
                DEEPLINK_CHILD_INVEST_PROP -> {
                    // Opens without a role check or any data fetch, and reports success at once.
                    context.openFragment(TAG, fragment = FirstAppOpenInvestIntroScreenFragmentFactory1)
                    Single.just(true)
                }
                // Nuggets need a child id and three status responses, so this branch returns the
                // asynchronous Single built by handleInvestNuggetDeepLink.
                DEEPLINK_INVEST_NUGGETS -> {
                    handleInvestNuggetDeepLink(context)
                }
                DEEPLINK_STOCK_FUNDING -> {
                    // Both a numeric child id and a symbol are required. For example, child_id=abc
                    // makes toIntOrNull return null, and the link yields false before any
                    // navigation.
                    val childId = deepLink.extractChildId()
                    val stockSymbol = deepLink.extractSymbol()
                    if (childId == null || stockSymbol == null) {
                        Single.just(false)
                    } else {
                        // The child returned by getActiveChild, if any, becomes the active child.
                        // The funding fragment still opens, and true is still returned, when no
                        // child is found.
                        getActiveChild(childId, null)?.let {
                            familyManager.activeChild.setActiveChild(it)
                        }
                        // The symbol and child id go to either factory; only the modular and
                        // legacy fragment classes differ.
                        if (investFeatureToggle.isInvestModularizationEnabled()) {
                            context.openFragment(
                                TAG,
                                ParentHomeFragment.TAG,
                                fragment = ChildInvestCompanyStockFundFragmentFactory5(stockSymbol, childId)
                            )
                        } else {
                            context.openFragment(
                                TAG,
                                ParentHomeFragment.TAG,
                                fragment = ChildInvestCompanyStockFundFragmentFactory6(stockSymbol, childId)
                            )
                        }
                        Single.just(true)
                    }
                }
                DEEPLINK_ETF_FUNDING -> {
                    // Same rules as stock funding. The ETF symbol is read through the same
                    // funding_request_symbol key, and both values must be present and parse.
                    val childId = deepLink.extractChildId()
                    val etfSymbol = deepLink.extractSymbol()
                    if (childId == null || etfSymbol == null) {
                        Single.just(false)
                    } else {
                        getActiveChild(childId, null)?.let {
                            familyManager.activeChild.setActiveChild(it)
                        }
                        if (investFeatureToggle.isInvestModularizationEnabled()) {
                            context.openFragment(
                                TAG,
                                ParentHomeFragment.TAG,
                                fragment = ChildInvestETFFundFragmentFactory8(etfSymbol, childId)
                            )
                        } else {
                            context.openFragment(
                                TAG,
                                ParentHomeFragment.TAG,
                                fragment = ChildInvestETFFundFragmentFactory9(etfSymbol, childId)
                            )
                        }
                        Single.just(true)
                    }
                }
                // Both search hosts go through an onboarding status request before navigating, so
                // the result depends on that request.
                DEEPLINK_STOCK_SEARCH, DEEPLINK_FUND_SEARCH -> {
                    handleInvestStockSearchDeepLink(deepLink.host!!, context)
                }
                DEEPLINK_INVEST_UPGRADE_PLAN_LANDING -> {
                    // Unlike the approver path, nothing here is required and no role is checked.
                    // Approval status and risk profile may be null, a missing next step defaults
                    // to DASHBOARD, and isApproverWithInvestProfileIncomplete is fixed at false.
                    val approvalStatus = deepLink.getQueryParameter(ARGUMENT_APPROVAL_STATUS)
                    val parentNextRegStep = deepLink.extractParentNextRegStep() ?: NextRegStep.DASHBOARD.name
                    val parentRiskProfile = deepLink.getQueryParameter(ARGUMENT_RISK_PROFILE)
                    openInvestUpgradePlanLandingFragment(context, approvalStatus, parentNextRegStep, parentRiskProfile, false)
                    Single.just(true)
                }
                // All trade and payout notifications share one parsing step, and
                // handleInvestmentResults separates them by destination.
                INVEST_TRADE_REQUESTED,
                INVEST_TRADE_SUCCESSFUL,
                RECURRING_INVEST_TRADE_SUCCESSFUL,
                RECURRING_INVEST_TRADE_FAILED,
                RECURRING_INVEST_TRADE_FAILED_INSUFFICIENT_FUNDS,
                INVEST_TRADE_REQUEST_CANCEL_APPROVED,
                INVEST_DIVIDENDS_PAID_SUCCESSFULLY,
                INVEST_INTEREST_PAID_SUCCESSFULLY -> {
                    // Both ids are optional, but an id that is present and not an integer makes
                    // the return inside the inline let exit handleDeepLink with false. For
                    // example, card_id=12 gives 12, card_id=x12 returns false, and a missing
                    // card_id gives null and parsing continues.
                    val destination = deepLink.host!!
                    val isChild = settings.userRole.isChild()
                    val cardId = getCardId(deepLink)?.let { it.toIntOrNull() ?: return Single.just(false) }
                    val userId = getUserId(deepLink)?.let { it.toIntOrNull() ?: return Single.just(false) }
                    // The order id stays a string; it is required only for INVEST_TRADE_REQUESTED.
                    val orderId = getOrderId(deepLink)
                    handleInvestmentResults(context, destination, isChild, cardId, userId, orderId)
                }
                INVEST_FUNDING_REQUEST -> {
                    val isChild = settings.userRole.isChild()
                    // A missing or non-numeric card id becomes -1, which
                    // handleOpenMoveMoneyFundingRequest treats as absent. A bad funding request id
                    // becomes null and is rejected there too.
                    val fundingRequestId = deepLink.getQueryParameter(FUNDING_REQUEST_ID)?.toIntOrNull()
                    val cardId = deepLink.getQueryParameter(CARD_ID)?.toIntOrNull() ?: -1
                    handleOpenMoveMoneyFundingRequest(context, isChild, fundingRequestId, cardId)
                }
                DEEPLINK_ELO_INVESTING -> {
                    if (investFeatureToggle.isInvestModularizationEnabled()) {
                        // No role check is made, so any role that passed isAllowedToInvest reaches
                        // this screen.
                        context.openFragment(TAG, "RefreshActivity", fragment = EloInvestingForKidsFragmentFactory2)
                    } else {
                        context.openFragment(TAG, "RefreshActivity", fragment = EloInvestingForKidsFragmentFactory3)
                    }
                    Single.just(true)
                }
                DEEPLINK_INVEST_MULTICHILD -> {
                    // Non-child roles only; a child gets false and nothing opens.
                    if (!settings.userRole.isChild()) {
                        if (investFeatureToggle.isInvestModularizationEnabled()) {
                            context.openFragment(TAG, "RefreshActivity", fragment = InvestForChildAccountMultiSelectFragmentFactory11)
                        } else {
                            context.openFragment(TAG, "RefreshActivity", fragment = InvestForChildAccountMultiSelectFragmentFactory10)
                        }
                        Single.just(true)
                    } else {
                        Single.just(false)
                    }
                }
                DEEPLINK_OPEN_CHILD_MOVE_MONEY_AS_PARENT -> {
                    if (!settings.userRole.isChild()) {
                        // Uses the lambda form of openFragment, so moveMoneyExperienceFactory
                        // builds the screen in parent cash-to-invest mode instead of a fragment
                        // factory object.
                        context.openFragment(
                            TAG,
                            "RefreshActivity"
                        ) {
                            moveMoneyExperienceFactory.createMoveMoneyScreen(
                                mode = MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE
                            )
                        }
                        Single.just(true)
                    } else {
                        Single.just(false)
                    }

                }
                DEEPLINK_WELCOME_PARENT_INVEST -> {
                    // Non-child only, like the multichild and move money branches.
                    if (!settings.userRole.isChild()) {
                        if (investFeatureToggle.isInvestModularizationEnabled()) {
                            context.openFragment(TAG, "ParentFamilyMemberFragment", fragment = ParentInvestWelcomeFragmentFactory17)
                        } else {
                            context.openFragment(TAG, "ParentFamilyMemberFragment", fragment = ParentInvestWelcomeFragmentFactory18)
                        }
                        Single.just(true)
                    } else {
                        Single.just(false)
                    }

                }
                DEEPLINK_INVEST_TERMS_AND_CONDITIONS -> {
                    if (!settings.userRole.isChild()) {
                        // String.toBoolean is true only for "true" in any letter case. So "1" or
                        // "yes" gives false rather than rejecting the link; only a missing
                        // parameter yields false.
                        val isMoveMoneyFlow = deepLink.getQueryParameter(ARGUMENT_IS_MOVE_MONEY_FLOW)?.toBoolean()
                        val isParentInvest = deepLink.getQueryParameter(ARGUMENT_IS_PARENT_INVEST)?.toBoolean()
                        if (isMoveMoneyFlow != null && isParentInvest != null) {
                            if (investFeatureToggle.isInvestModularizationEnabled()) {
                                context.openFragment(
                                    TAG,
                                    "RefreshActivity",
                                    fragment = TermsAndConditionsFragmentFactory13(isParentInvest, isMoveMoneyFlow)
                                )
                            } else {
                                context.openFragment(
                                    TAG,
                                    "RefreshActivity",
                                    fragment = TermsAndConditionsFragmentFactory14(isParentInvest, isMoveMoneyFlow)
                                )
                            }
                            Single.just(true)
                        } else {
                            Single.just(false)
                        }
                    } else {
                        Single.just(false)
                    }
                }
                DEEPLINK_INVEST_PROP_INTRO_SCREEN -> {
                    // The child index must be an integer and the next reg step must be present, or
                    // the link yields false.
                    val index = deepLink.getQueryParameter(ARGUMENT_CHILD_INDEX)?.toIntOrNull()
                    val parentNextRegStep = deepLink.extractParentNextRegStep()
                    if (index == null || parentNextRegStep == null) {
                        Single.just(false)
                    } else {
                        if (investFeatureToggle.isInvestModularizationEnabled()) {
                            context.openFragment(
                                TAG,
                                "RefreshActivity",
                                fragment = InvestPropIntroScreenFragmentFactory15(parentNextRegStep, index)
                            )
                        } else {
                            context.openFragment(
                                TAG,
                                "RefreshActivity",
                                fragment = InvestPropIntroScreenFragmentFactory16(parentNextRegStep, index)
                            )
                        }
                        Single.just(true)
                    }
                }
                DEEPLINK_CHILD_INVEST_DASHBOARD -> {
                    val parentNextRegStep = deepLink.extractParentNextRegStep()

                    // The reverse of the parent-only branches: only a child role with a next reg
                    // step opens the dashboard-or-welcome screen, and the step string is passed
                    // through unchecked.
                    if (settings.userRole.isChild() && parentNextRegStep != null) {
                        if (investFeatureToggle.isInvestModularizationEnabled()) {
                            context.openFragment(
                                TAG,
                                "ParentFamilyMemberFragment",
                                fragment = ChildInvestDashboardOrWelcomeFragmentFactory19(parentNextRegStep)
                            )
                        } else {
                            context.openFragment(
                                TAG,
                                "ParentFamilyMemberFragment",
                                fragment = ChildInvestDashboardOrWelcomeFragmentFactory20(parentNextRegStep)
                            )
                        }
                        Single.just(true)
                    } else {
                        Single.just(false)
                    }
                }
                else -> {
                    // Reached for any host without a branch above. That happens if handleDeepLink
                    // is called for a host outside deepLinks, or if a host is added to deepLinks
                    // without a matching branch.
                    GLLog.e(TAG, "InvestDeepLinkHandler received unknown deep link to handle: $deepLink")
                    Single.just(false)
                }
            }
        } else if (deepLink.host == DEEPLINK_INVEST_NUGGETS && settings.userRole.isChild() &&
            CommonFeatureToggle.isParentInvestLiteEnabled(featureToggleProvider)
        ) {
            if (investFeatureToggle.isInvestModularizationEnabled()) {
                context.openFragment(TAG, "RefreshActivity", fragment = ChildInvestWelcomeFragmentFactory21)
            } else {
                context.openFragment(TAG, "RefreshActivity", fragment = ChildInvestWelcomeFragmentFactory22)
            }
            Single.just(true)
        } else {
            // Logs under the "DeepLink" tag rather than TAG.
            GLLog.e("DeepLink", "unhandled deep link in InvestDeepLinkHandler: $deepLink")
            Single.just(false)
        }
    }

    /**
     * Funding links use this one key for both stock and ETF symbols; an empty value is returned as
     * is.
     */
    private fun Uri.extractSymbol(): String? {
        return getQueryParameter(FUNDING_REQUEST_SYMBOL)
    }

    /**
     * A non-numeric child id gives null, which callers treat the same as a missing one.
     */
    private fun Uri.extractChildId(): Int? {
        return getQueryParameter(CHILD_ID)?.toIntOrNull()
    }

    /**
     * Needs a non-empty approval status, a next reg step and a non-child role.
     * showInvestUpgradeDialog is true only for PARENT_APPROVED with next step DASHBOARD, and its
     * negation is passed as isApproverWithInvestProfileIncomplete. For example, PARENT_APPROVED
     * with DASHBOARD passes false, PENDING_APPROVAL with DASHBOARD passes true, and
     * PARENT_APPROVED with TERMS_AND_CONDITIONS passes true.
     */
    private fun openInvestForApprovers(deepLink: Uri, context: Context): Single<Boolean> {
        val approvalStatus = deepLink.getQueryParameter(ARGUMENT_APPROVAL_STATUS)
        val parentNextRegStep = deepLink.extractParentNextRegStep()
        val parentRiskProfile = deepLink.getQueryParameter(ARGUMENT_RISK_PROFILE)
        return if (approvalStatus.isNotNullOrEmpty() && parentNextRegStep != null && !settings.userRole.isChild()) {
            val showInvestUpgradeDialog = approvalStatus == ApprovalStatus.PARENT_APPROVED.name &&
                parentNextRegStep == NextRegStep.DASHBOARD.name
            openInvestUpgradePlanLandingFragment(
                context,
                approvalStatus,
                parentNextRegStep,
                parentRiskProfile,
                !showInvestUpgradeDialog
            )
            Single.just(true)
        } else {
            Single.just(false)
        }
    }

    /**
     * Shared by the approver path and the upgrade plan landing host. It builds the same arguments
     * for either landing fragment class and turns a null next step into DASHBOARD, so the fragment
     * never gets null for that argument.
     */
    private fun openInvestUpgradePlanLandingFragment(
        context: Context,
        approvalStatus: String?,
        parentNextRegStep: String?,
        riskProfileName: String?,
        isApproverWithInvestProfileIncomplete: Boolean
    ) {
        if (investFeatureToggle.isInvestModularizationEnabled()) {
            context.openFragment(TAG, "RefreshActivity") {
                InvestUpgradePlanLandingFragment.newInstance(
                    approvalStatus = approvalStatus,
                    parentNextRegStep = parentNextRegStep ?: NextRegStep.DASHBOARD.name,
                    riskProfileName = riskProfileName,
                    isApproverWithInvestProfileIncomplete = isApproverWithInvestProfileIncomplete
                )
            }
        } else {
            context.openFragment(TAG, "RefreshActivity") {
                me.greenlight.domain.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment.newInstance(
                    approvalStatus = approvalStatus,
                    parentNextRegStep = parentNextRegStep ?: NextRegStep.DASHBOARD.name,
                    riskProfileName = riskProfileName,
                    isApproverWithInvestProfileIncomplete = isApproverWithInvestProfileIncomplete
                )
            }
        }
    }

    /**
     * Returns the raw string without checking it against NextRegStep values.
     */
    private fun Uri.extractParentNextRegStep(): String? {
        return getQueryParameter(ARGUMENT_PARENT_NEXT_REG_STEP)
    }

    /**
     * Prefers the push notification card id key and falls back to "cardId"; if both are absent the
     * result is null.
     */
    private fun getCardId(deepLink: Uri): String? {
        val cardId = deepLink.getQueryParameter(CARD_ID)
        return cardId ?: deepLink.getQueryParameter(CARD_ID_CAMEL_CASE)
    }

    /**
     * Tries the subject user id, then the child id key, then "child_id", and returns the first one
     * present. The value is still a string; the caller parses it.
     */
    private fun getUserId(deepLink: Uri): String? {
        return deepLink.getQueryParameter(USER_ID)
            ?: deepLink.getQueryParameter(CHILD_ID)
            ?: deepLink.getQueryParameter(CHILD_ID_SNAKE_CASE)
    }

    /**
     * Order id key first, with the trade request id as fallback; a trade-requested link with
     * neither yields false later.
     */
    private fun getOrderId(deepLink: Uri): String? {
        return deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.ORDER_ID.value)
            ?: deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.TRADE_REQUEST_ID.value)
    }

    /**
     * A child needs the plan-level invest toggle. Any other role needs either parent invest lite
     * or the parent invest module toggle. handleInvestmentResults calls this again.
     */
    private fun isAllowedToInvest(): Boolean {
        return if (settings.userRole == Role.CHILD) {
            CommonFeatureToggle.isInvestEnabledForPlan(featureToggleProvider)
        } else {
            CommonFeatureToggle.isParentInvestLiteEnabled(featureToggleProvider) ||
                CommonFeatureToggle.isParentInvestModuleEnabled(featureToggleProvider)
        }
    }

    /**
     * A child opens the child invest dashboard at once and gets true. Every other role needs at
     * least one child under the active parent, or the result is false.
     */
    private fun openInvest(context: Context): Single<Boolean> {
        if (settings.userRole == Role.CHILD) {
            if (investFeatureToggle.isInvestModularizationEnabled()) {
                context.openFragment(
                    TAG,
                    "ParentFamilyMemberFragment"
                ) {
                    ChildInvestDashboardFragment.newInstance()
                }
            } else {
                context.openFragment(
                    TAG,
                    "ParentFamilyMemberFragment"
                ) {
                    me.greenlight.domain.invest.dashboard.child.ChildInvestDashboardFragment.newInstance()
                }
            }
            return Single.just(true)
        }

        if (familyManager.activeParent.children.isEmpty()) {
            return Single.just(false)
        }

        // An id of -1 means no active child. In that case the first child of the active parent is
        // chosen and stored before the status requests use its id.
        var activeChild: ActiveChild = familyManager.activeChild
        if (activeChild.id == -1) {
            activeChild = familyManager.activeParent.children.first()
            familyManager.activeChild.setActiveChild(activeChild)
        }
        // Zip waits for all three status requests for the same child; its combiner navigates
        // through handleOpenInvest and emits true. If any request fails, the zip fails, and the
        // error is logged and turned into false, so nothing opens.
        return Single.zip(
            investRepository.profileStatus(activeChild.id),
            investRepository.nextRegStatus(activeChild.id),
            investRepository.onboardingStatus(activeChild.id)
        ) { investProfileStatus: InvestRiskProfileStatusResponse,
            nextRegStatus: InvestNextRegStepResponse,
            onboardingStatus: InvestOnboardingStatusResponse ->
            this.handleOpenInvest(
                activeChild.id,
                investProfileStatus,
                nextRegStatus,
                onboardingStatus,
                context
            )
            true
        }.subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main()).onErrorReturn {
            GLLog.e(TAG, "error attempting to determine invest status: ${it.message}")
            false
        }
    }

    /**
     * Selects the child again by id from the active parent's list, then returns early for a child
     * role. For other roles, the approval status in the risk profile picks the destination.
     */
    private fun handleOpenInvest(
        childID: Int,
        investProfileStatus: InvestRiskProfileStatusResponse,
        nextRegStatus: InvestNextRegStepResponse,
        onboardingStatus: InvestOnboardingStatusResponse,
        context: Context
    ) {
        val parent = familyManager.activeParent
        parent.children.firstOrNull { it.id == childID }?.let {
            familyManager.activeChild.setActiveChild(it)
        }
        if (settings.userRole == Role.CHILD) {
            return
        }

        // A null userRiskProfile or approval status falls into the else branch, which builds its
        // screen from the onboarding status.
        when (investProfileStatus.userRiskProfile?.approvalStatus) {
            ApprovalStatus.PARENT_APPROVED.name -> {
                handleOpenInvestApprovalStatusApproved(
                    nextRegStatus,
                    context
                )
            }

            // Pending approval and compliance questions both open the parents' invest dashboard.
            ApprovalStatus.PENDING_APPROVAL.name, ApprovalStatus.COMPLIANCE_QUESTIONS.name -> {
                if (investFeatureToggle.isInvestModularizationEnabled()) {
                    context.openFragment(
                        TAG,
                        "RefreshActivity"
                    ) {
                        InvestForParentsDashboardFragment.newInstance()
                    }
                } else {
                    context.openFragment(
                        TAG,
                        "RefreshActivity"
                    ) {
                        me.greenlight.domain.invest.dashboard.parent.InvestForParentsDashboardFragment.newInstance()
                    }
                }
            }

            else -> {
                if (investFeatureToggle.isInvestModularizationEnabled()) {
                    // The modular factory also receives this handler; the legacy one receives only
                    // the onboarding status.
                    context.openFragment(TAG, "RefreshActivity", fragment = HandleOpenInvest4(onboardingStatus, this))
                } else {
                    context.openFragment(TAG, "RefreshActivity", fragment = HandleOpenInvest5(onboardingStatus))
                }
            }
        }
    }

    /**
     * Reached only for PARENT_APPROVED. The next registration step chooses between dashboard and
     * terms and conditions; any other step, including an unknown string, goes to the else screens.
     */
    private fun handleOpenInvestApprovalStatusApproved(
        parentInvestStatus: InvestNextRegStepResponse,
        context: Context
    ) {
        when (parentInvestStatus.status) {
            NextRegStep.DASHBOARD.name -> {
                if (investFeatureToggle.isInvestModularizationEnabled()) {
                    context.openFragment(TAG, "ParentFamilyMemberFragment", fragment = HandleOpenInvestApprovalStatusApproved1)
                } else {
                    context.openFragment(TAG, "ParentFamilyMemberFragment", fragment = HandleOpenInvestApprovalStatusApproved2)
                }
            }
            NextRegStep.TERMS_AND_CONDITIONS.name -> {
                if (investFeatureToggle.isInvestModularizationEnabled()) {
                    context.openFragment(TAG, "RefreshActivity", fragment = HandleOpenInvestApprovalStatusApproved3)
                } else {
                    context.openFragment(TAG, "RefreshActivity", fragment = InvestDeepLinkHandlerHandleOpenInvestApprovalStatusApproved4)
                }
            }
            else -> {
                if (investFeatureToggle.isInvestModularizationEnabled()) {
                    context.openFragment(TAG, "RefreshActivity", fragment = InvestDeepLinkHandlerHandleOpenInvestApprovalStatusApproved5)
                } else {
                    context.openFragment(TAG, "RefreshActivity", fragment = InvestDeepLinkHandlerHandleOpenInvestApprovalStatusApproved6)
                }
            }
        }
    }

    /**
     * The back stack is cleared only when the context is an AppCompatActivity. For any other
     * context the home fragment is still opened.
     */
    private fun openHomeTab(isParent: Boolean, context: Context) {
        if (context is AppCompatActivity) {
            context.clearBackStack()
        }
        if (isParent) {
            context.openFragment(TAG, ParentHomeFragment.TAG) { ParentHomeFragment.newInstance() }
        } else {
            context.openFragment(TAG, ChildHomeFragmentSDUi.TAG) { ChildHomeFragmentSDUi.newInstance() }
        }
    }

    /**
     * A child role goes home, and isParent evaluates to false in that branch, so the child home
     * opens and true is returned. A non-child role needs parent invest lite or the plan toggle; a
     * parent allowed by the invest module toggle alone passes isAllowedToInvest but gets false
     * here.
     */
    private fun openParentInvest(host: String, context: Context): Single<Boolean> {
        return when {
            settings.userRole == Role.CHILD -> {
                openHomeTab(isParent = settings.userRole != Role.CHILD, context)
                Single.just(true)
            }
            !CommonFeatureToggle.isParentInvestLiteEnabled(featureToggleProvider) &&
                !CommonFeatureToggle.isInvestEnabledForPlan(featureToggleProvider) -> {
                Single.just(false)
            }
            else -> {
                proceedToInvestDashboard(context, host)
            }
        }
    }

    /**
     * Requests onboarding status for the active parent's id and navigates inside map, which
     * follows observeOn, so navigation runs on the main scheduler. Any error is logged and gives
     * false.
     */
    private fun proceedToInvestDashboard(context: Context, host: String): Single<Boolean> {
        return investRepository.onboardingStatus(familyManager.activeParent.id)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .map { onboardingStatus ->
                when {
                    // Conditions are tested in order and the first match wins, so an approver with
                    // incomplete onboarding goes home before the risk profile, compliance and
                    // terms checks run. For example, a non-approver with the risk profile done but
                    // compliance incomplete lands on the multi-select screen.
                    isMainDashboardNext(onboardingStatus) -> openHomeTab(true, context)

                    // The host is passed down so "parentinvest" and "parentinveststart" can lead
                    // to different risk profile screens.
                    !onboardingStatus.isRiskProfileCompleted -> {
                        handleRiskProfileNavigation(host, context)
                    }

                    !onboardingStatus.isComplianceStatusCompleted -> {
                        if (investFeatureToggle.isInvestModularizationEnabled()) {
                            context.openFragment(
                                TAG,
                                "RefreshActivity",
                                fragment = InvestDeepLinkHandlerProceedToInvestDashboardParentMultiSelect
                            )
                        } else {
                            context.openFragment(
                                TAG,
                                "RefreshActivity",
                                fragment = InvestDeepLinkHandlerProceedToInvestDashboardDomainParentMultiSelect
                            )
                        }
                    }

                    // Reached only when the risk profile and compliance are both complete.
                    // Accepted terms open the InvestDashboardTermsFragment factories; otherwise
                    // the else branch opens the parent dashboard.
                    onboardingStatus.isTermsAndConditionsAccepted -> {
                        if (investFeatureToggle.isInvestModularizationEnabled()) {
                            context.openFragment(TAG, "RefreshActivity", fragment = InvestDashboardTermsFragment5)
                        } else {
                            context.openFragment(TAG, "RefreshActivity", fragment = InvestDashboardTermsFragment6)
                        }
                    }

                    else -> {
                        if (investFeatureToggle.isInvestModularizationEnabled()) {
                            context.openFragment(
                                TAG,
                                "ParentFamilyMemberFragment",
                                fragment = InvestDeepLinkHandlerProceedToInvestDashboardParentDashboard
                            )
                        } else {
                            context.openFragment(
                                TAG,
                                "ParentFamilyMemberFragment",
                                fragment = InvestDeepLinkHandlerProceedToInvestDashboardDomainParentDashboard
                            )
                        }
                    }
                }
                // Emitted whichever branch ran, including the home tab, so only a failed request
                // gives false.
                true
            }
            .onErrorReturn {
                GLLog.e(TAG, "error attempting to open parent invest: ${it.message}")
                false
            }
    }

    /**
     * True only for an approver parent whose onboarding response fails
     * hasCompletedInvestOnboarding.
     */
    private fun isMainDashboardNext(investOnboardingStatusResponse: InvestOnboardingStatusResponse): Boolean {
        return familyManager.activeParent.isApprover &&
            !investOnboardingStatusResponse.hasCompletedInvestOnboarding()
    }

    /**
     * Any host other than DEEPLINK_PARENT_INVEST, which in practice means "parentinveststart",
     * takes the second pair of factories.
     */
    private fun handleRiskProfileNavigation(host: String, context: Context) {
        if (host == DEEPLINK_PARENT_INVEST) {
            if (investFeatureToggle.isInvestModularizationEnabled()) {
                context.openFragment(TAG, "ParentFamilyMemberFragment", fragment = InvestDeepLinkHandlerHandleRiskProfileNavigation1)
            } else {
                context.openFragment(TAG, "ParentFamilyMemberFragment", fragment = InvestDeepLinkHandlerHandleRiskProfileNavigation2)
            }
        } else {
            if (investFeatureToggle.isInvestModularizationEnabled()) {
                context.openFragment(TAG, "ParentFamilyMemberFragment", fragment = InvestDeepLinkHandlerHandleRiskProfileNavigation3)
            } else {
                context.openFragment(TAG, "ParentFamilyMemberFragment", fragment = InvestDeepLinkHandlerHandleRiskProfileNavigation4)
            }
        }
    }

    private fun handleInvestNuggetDeepLink(context: Context): Single<Boolean> {
        val children = familyManager.activeParent.children
        // the child with the lowest card id, or -1 when there are no children
        val lowestCardId = children.minOfOrNull { it.cardId }
        // The id lookup uses the same children list. With card ids 42 and 17, the lowest is 17 and
        // that child's id is used; if several children share the lowest card id, the first in list
        // order wins.
        val id = familyManager.activeParent.children.firstOrNull { it.cardId == lowestCardId }?.id ?: -1
        // Zip packs the three responses into a Triple so the navigation can run later in map,
        // after observeOn.
        return Single.zip(
            investRepository.nextRegStatus(id),
            investRepository.profileStatus(id),
            investRepository.onboardingStatus(id)
        ) { nextStep: InvestNextRegStepResponse,
            riskProfile: InvestRiskProfileStatusResponse,
            onboardingStatus: InvestOnboardingStatusResponse ->
            Triple(nextStep, riskProfile, onboardingStatus)
        }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            // map runs after observeOn, so the fragment transaction happens on main.
            .map { (nextStep, riskProfile, onboardingStatus) ->
                handleInvestNuggetDeeplinkForParent(
                    nextStep,
                    riskProfile,
                    onboardingStatus,
                    context,
                    id
                )
            }
            .onErrorReturn {
                // Any failing request is logged and gives false, and nothing opens.
                GLLog.e(TAG, "error handling invest deep link nugget: ${it.message}")
                false
            }
    }

    /**
     * Despite its name, this handles every role. It returns true on every branch, so the nuggets
     * Single emits true whenever all three requests succeed.
     */
    private fun handleInvestNuggetDeeplinkForParent(
        nextStep: InvestNextRegStepResponse,
        riskProfile: InvestRiskProfileStatusResponse,
        onboardingStatus: InvestOnboardingStatusResponse,
        context: Context,
        id: Int
    ): Boolean {
        when {
            // For a parent, the lite toggle or completed onboarding opens the nugget web fragment.
            // Otherwise handleOpenInvest routes by approval status, using the child id chosen from
            // the lowest card id.
            settings.userRole.isParent() -> {
                when {
                    CommonFeatureToggle.isParentInvestLiteEnabled(featureToggleProvider) -> {
                        if (investFeatureToggle.isInvestModularizationEnabled()) {
                            context.openFragment(TAG) {
                                me.greenlight.invest.dashboard.NuggetWebFragment.newInstance()
                            }
                        } else {
                            context.openFragment(TAG, fragment = HandleInvestNuggetDeeplinkForParent6)
                        }
                    }
                    onboardingStatus.hasCompletedInvestOnboarding() -> {
                        if (investFeatureToggle.isInvestModularizationEnabled()) {
                            context.openFragment(TAG) {
                                me.greenlight.invest.dashboard.NuggetWebFragment.newInstance()
                            }
                        } else {
                            context.openFragment(TAG, fragment = HandleInvestNuggetDeeplinkForParent6)
                        }
                    }
                    else -> {
                        handleOpenInvest(id, riskProfile, nextStep, onboardingStatus, context)
                    }
                }
            }
            // Non-parent roles get the nugget web fragment only when onboarding is complete and
            // the plan toggle is on; every other case opens the welcome screen factories.
            onboardingStatus.hasCompletedInvestOnboarding() &&
                CommonFeatureToggle.isInvestEnabledForPlan(featureToggleProvider) -> {
                if (investFeatureToggle.isInvestModularizationEnabled()) {
                    context.openFragment(TAG) {
                        me.greenlight.invest.dashboard.NuggetWebFragment.newInstance()
                    }
                } else {
                    context.openFragment(TAG, fragment = HandleInvestNuggetDeeplinkForParent6)
                }
            }

            else -> {
                if (investFeatureToggle.isInvestModularizationEnabled()) {
                    context.openFragment(TAG, "RefreshActivity", fragment = HandleInvestNuggetDeeplinkForParent7)
                } else {
                    context.openFragment(TAG, "RefreshActivity", fragment = HandleInvestNuggetDeeplinkForParent8)
                }
            }
        }
        return true
    }

    /**
     * Every role other than CHILD counts as a parent for search links.
     */
    private fun handleInvestStockSearchDeepLink(
        host: String,
        context: Context
    ): Single<Boolean> {
        val isParent = settings.userRole != Role.CHILD
        return getInvestOnboardingStatus(isParent, host, context)
    }

    private fun getInvestOnboardingStatus(
        isParent: Boolean,
        host: String,
        context: Context
    ): Single<Boolean> {
        // Parents are checked under their own id, and children under the active child's id.
        val familyId = if (isParent) familyManager.activeParent.id else familyManager.activeChild.id
        return investRepository.onboardingStatus(familyId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .map { status ->
                if (status.hasCompletedInvestOnboarding()) {
                    handleOnboardingCompleteStockSearchDeeplink(isParent, host, context)
                } else {
                    handleOnboardingIncompleteStockSearchDeeplink(isParent, context)
                }
                true
            }
            .onErrorReturn {
                GLLog.e(TAG, "error attempting to get invest onboarding status: ${it.message}")
                false
            }
    }

    /**
     * Host and role together pick one of four pairs, each a dashboard followed by a search
     * fragment, passed in that order to addFragmentsToBackStack. "stocksearch" uses
     * newInvestStockSearchInstance and "fundsearch" uses newInvestEtfSearchInstance. For example,
     * "fundsearch" for a child gives the child dashboard and then ETF search with isParentInvest
     * false.
     */
    private fun handleOnboardingCompleteStockSearchDeeplink(
        isParent: Boolean,
        host: String,
        context: Context
    ) {
        when {
            // Parent branches must come before the role-free branches for the same host; otherwise
            // parents would get the child dashboard.
            host == DEEPLINK_STOCK_SEARCH && isParent -> {
                if (investFeatureToggle.isInvestModularizationEnabled()) {
                    context.addFragmentsToBackStack(
                        TAG,
                        listOf(
                            InvestForParentsDashboardFragment.newInstance(),
                            InvestInstrumentsSearchFragment.newInvestStockSearchInstance(isParentInvest = true)
                        )
                    )
                } else {
                    context.addFragmentsToBackStack(
                        TAG,
                        listOf(
                            me.greenlight.domain.invest.dashboard.parent.InvestForParentsDashboardFragment.newInstance(),
                            me.greenlight.domain.invest.search.InvestInstrumentsSearchFragment.newInvestStockSearchInstance(isParentInvest = true)
                        )
                    )
                }
            }
            host == DEEPLINK_STOCK_SEARCH -> {
                if (investFeatureToggle.isInvestModularizationEnabled()) {
                    context.addFragmentsToBackStack(
                        TAG,
                        listOf(
                            ChildInvestDashboardFragment.newInstance(),
                            InvestInstrumentsSearchFragment.newInvestStockSearchInstance(isParentInvest = false)
                        )
                    )
                } else {
                    context.addFragmentsToBackStack(
                        TAG,
                        listOf(
                            me.greenlight.domain.invest.dashboard.child.ChildInvestDashboardFragment.newInstance(),
                            me.greenlight.domain.invest.search.InvestInstrumentsSearchFragment.newInvestStockSearchInstance(isParentInvest = false)
                        )
                    )
                }
            }
            host == DEEPLINK_FUND_SEARCH && isParent -> {
                if (investFeatureToggle.isInvestModularizationEnabled()) {
                    context.addFragmentsToBackStack(
                        TAG,
                        listOf(
                            InvestForParentsDashboardFragment.newInstance(),
                            InvestInstrumentsSearchFragment.newInvestEtfSearchInstance(isParentInvest = true)
                        )
                    )
                } else {
                    context.addFragmentsToBackStack(
                        TAG,
                        listOf(
                            me.greenlight.domain.invest.dashboard.parent.InvestForParentsDashboardFragment.newInstance(),
                            me.greenlight.domain.invest.search.InvestInstrumentsSearchFragment.newInvestEtfSearchInstance(isParentInvest = true)
                        )
                    )
                }
            }
            host == DEEPLINK_FUND_SEARCH -> {
                if (investFeatureToggle.isInvestModularizationEnabled()) {
                    context.addFragmentsToBackStack(
                        TAG,
                        listOf(
                            ChildInvestDashboardFragment.newInstance(),
                            InvestInstrumentsSearchFragment.newInvestEtfSearchInstance(isParentInvest = false)
                        )
                    )
                } else {
                    context.addFragmentsToBackStack(
                        TAG,
                        listOf(
                            me.greenlight.domain.invest.dashboard.child.ChildInvestDashboardFragment.newInstance(),
                            me.greenlight.domain.invest.search.InvestInstrumentsSearchFragment.newInvestEtfSearchInstance(isParentInvest = false)
                        )
                    )
                }
            }
            // Fallback for a host other than the two search hosts: a parent gets the parents'
            // dashboard and anyone else the child dashboard, with no search screen.
            isParent -> {
                if (investFeatureToggle.isInvestModularizationEnabled()) {
                    context.openFragment(
                        TAG,
                        "ParentFamilyMemberFragment"
                    ) {
                        InvestForParentsDashboardFragment.newInstance()
                    }
                } else {
                    context.openFragment(
                        TAG,
                        "ParentFamilyMemberFragment"
                    ) {
                        me.greenlight.domain.invest.dashboard.parent.InvestForParentsDashboardFragment.newInstance()
                    }
                }
            }
            else -> {
                if (investFeatureToggle.isInvestModularizationEnabled()) {
                    context.openFragment(
                        TAG,
                        "RefreshActivity"
                    ) {
                        ChildInvestDashboardFragment.newInstance()
                    }
                } else {
                    context.openFragment(
                        TAG,
                        "RefreshActivity"
                    ) {
                        me.greenlight.domain.invest.dashboard.child.ChildInvestDashboardFragment.newInstance()
                    }
                }
            }
        }
    }

    /**
     * An approver parent with incomplete onboarding sees a dialog instead of a new screen. The
     * dialog needs a context that implements RefreshActivityInterface; otherwise only an error is
     * logged, and getInvestOnboardingStatus still emits true.
     */
    private fun handleOnboardingIncompleteStockSearchDeeplink(
        isParent: Boolean,
        context: Context
    ) {
        when {
            isParent && familyManager.activeParent.isApprover -> {
                if (context is RefreshActivityInterface) {
                    // The dialog has one title and a single action labelled with the platform's OK
                    // string.
                    context.showDialog(
                        GreenlightDialogBuilder(context).buildAppRefreshStyleDialog(
                            title = context.getString(me.greenlight.R.string.invest_approver_pending_parent_dialog_title),
                            leftActionText = context.getString(android.R.string.ok)
                        )
                    )
                } else {
                    GLLog.e(TAG, REFRESH_INTERFACE_ERROR)
                }
            }
            // A non-approver parent with incomplete onboarding gets a screen from the
            // onboarding-incomplete factories, and a child gets the other pair.
            isParent -> {
                if (investFeatureToggle.isInvestModularizationEnabled()) {
                    context.openFragment(TAG, "ParentFamilyMemberFragment", fragment = HandleOnboardingIncompleteStockSearchDeeplink1)
                } else {
                    context.openFragment(TAG, "ParentFamilyMemberFragment", fragment = HandleOnboardingIncompleteStockSearchDeeplink2)
                }
            }
            else -> {
                if (investFeatureToggle.isInvestModularizationEnabled()) {
                    context.openFragment(TAG, "RefreshActivity", fragment = HandleOnboardingIncompleteStockSearchDeeplink3)
                } else {
                    context.openFragment(TAG, "RefreshActivity", fragment = HandleOnboardingIncompleteStockSearchDeeplink4)
                }
            }
        }
    }

    /**
     * Needs all three: a real card id (not the -1 default from parsing), a funding request id, and
     * a non-child role. The card id is only checked, not passed on; only the funding request id
     * reaches the fragment factory.
     */
    private fun handleOpenMoveMoneyFundingRequest(
        context: Context,
        userIsChild: Boolean,
        fundingRequestId: Int?,
        cardId: Int
    ): Single<Boolean> {
        var result = false
        if (cardId != -1 && fundingRequestId != null && !userIsChild) {
            context.openFragment(
                TAG,
                ParentHomeFragment.TAG,
                fragment = InvestDeepLinkHandlerHandleOpenMoveMoneyFundingRequest1(fundingRequestId)
            )
            result = true
        }
        return result.wrapWithSingle()
    }

    /**
     * isAllowedToInvest is checked again here, so returnedValue stays false when it is off. Only
     * the trade-requested path returns a network-backed Single; the others open a screen and wrap
     * a flag.
     */
    private fun handleInvestmentResults(
        context: Context,
        destination: String,
        userIsChild: Boolean,
        cardId: Int?,
        userId: Int?,
        orderId: String?
    ): Single<Boolean> {
        var returnedValue = false
        if (isAllowedToInvest()) {
            when {
                // A child goes to the child home whatever the destination; both toggle branches
                // open ChildHomeFragmentSDUi.
                userIsChild -> {
                    if (investFeatureToggle.isInvestModularizationEnabled()) {
                        context.openFragment(
                            TAG,
                            ChildHomeFragmentSDUi.TAG
                        ) {
                            ChildHomeFragmentSDUi.newInstance()
                        }
                    } else {
                        context.openFragment(
                            TAG,
                            ChildHomeFragmentSDUi.TAG
                        ) {
                            ChildHomeFragmentSDUi.newInstance()
                        }
                    }
                    returnedValue = true
                }
                else -> {
                    when (destination) {
                        INVEST_TRADE_SUCCESSFUL,
                        INVEST_DIVIDENDS_PAID_SUCCESSFULLY,
                        INVEST_INTEREST_PAID_SUCCESSFULLY,
                        RECURRING_INVEST_TRADE_SUCCESSFUL,
                        RECURRING_INVEST_TRADE_FAILED,
                        RECURRING_INVEST_TRADE_FAILED_INSUFFICIENT_FUNDS,
                        INVEST_TRADE_REQUEST_CANCEL_APPROVED -> {
                            // The user id is preferred. When it is absent the card id is passed in
                            // its place, and the callee also tries that value as a card id.
                            handleInvestmentResultsForOtherDestinations(destination, context, userId ?: cardId)
                            returnedValue = true
                        }
                        INVEST_TRADE_REQUESTED -> {
                            // A trade request needs an order id; without one the result is false
                            // and nothing opens. These returns leave handleInvestmentResults
                            // directly and bypass returnedValue.
                            val pendingOrderID = orderId ?: return Single.just(false)
                            // If no child matches by user id or card id, the pending order lookup
                            // uses the card id alone, and yields false when that is null too.
                            val activeChild = getActiveChild(userId, cardId) ?: return handlePendingOrderDetails(
                                cardId,
                                pendingOrderID,
                                context
                            )
                            familyManager.activeChild.setActiveChild(activeChild)
                            // Loads the matched child's investment accounts. When any exist, the
                            // first account id is stored in investAccountIdStore for later screens
                            // and used for the pending order lookup; otherwise the card id is
                            // used. Errors here give false without logging.
                            return investRepository.investmentAccounts(activeChild.id)
                                .subscribeOn(schedulersProvider.io())
                                .observeOn(schedulersProvider.main())
                                .flatMap { accountsResult ->
                                    if (accountsResult.investmentAccountList.isNotEmpty()) {
                                        investAccountIdStore.investAccountId = accountsResult.investmentAccountList.first().id
                                        handlePendingOrderDetails(
                                            cardId,
                                            pendingOrderID,
                                            context,
                                            accountId = accountsResult.investmentAccountList.first().id
                                        )
                                    } else {
                                        handlePendingOrderDetails(cardId, pendingOrderID, context)
                                    }
                                }
                                .onErrorReturn {
                                    false
                                }
                        }
                    }
                }
            }
        }
        // Reached after the child branch or the non-requested trade results, both of which set
        // true, or when isAllowedToInvest is false.
        return returnedValue.wrapWithSingle()
    }

    /**
     * userId may hold a card id, because the caller falls back to cardId. The child is matched
     * first by id, with null treated as 0, and then by card id. For example, card_id=55 with no
     * user id: no child has id 55, so the child whose cardId is 55 becomes active and the
     * destination fragment opens. With no match, the parents' invest dashboard opens and the
     * active child is left unchanged.
     */
    private fun handleInvestmentResultsForOtherDestinations(
        destination: String,
        context: Context,
        userId: Int?
    ) {
        if (investFeatureToggle.isInvestModularizationEnabled()) {
            val child = familyManager.activeParent.children.firstOrNull { it.id == (userId ?: 0) }
            // Assigned once on each path, so the lambda given to openFragment returns a fragment
            // already built with the chosen child active.
            val fragment: Fragment
            if (child != null) {
                familyManager.activeChild.setActiveChild(child)
                fragment = navigateToInvestmentFragment(context, destination)
            } else {
                val childByCardId = familyManager.activeParent.children.firstOrNull { it.cardId == userId }
                if (childByCardId != null) {
                    familyManager.activeChild.setActiveChild(childByCardId)
                    fragment = navigateToInvestmentFragment(context, destination)
                } else {
                    fragment = InvestForParentsDashboardFragment.newInstance()
                }
            }

            context.openFragment(
                TAG,
                ParentHomeFragment.TAG
            ) {
                fragment
            }
        } else {
            val child = familyManager.activeParent.children.firstOrNull { it.id == (userId ?: 0) }
            val fragment: Fragment
            if (child != null) {
                familyManager.activeChild.setActiveChild(child)
                fragment = createInvestmentFragment(destination)
            } else {
                val childByCardId = familyManager.activeParent.children.firstOrNull { it.cardId == userId }
                if (childByCardId != null) {
                    familyManager.activeChild.setActiveChild(childByCardId)
                    fragment = createInvestmentFragment(destination)
                } else {
                    fragment = me.greenlight.domain.invest.dashboard.parent.InvestForParentsDashboardFragment.newInstance()
                }
            }

            context.openFragment(
                TAG,
                ParentHomeFragment.TAG
            ) {
                fragment
            }
        }
    }

    /**
     * A recurring trade that failed for insufficient funds opens the move money screen in parent
     * cash-to-invest mode; every other destination opens the modular parent invest dashboard.
     */
    private fun navigateToInvestmentFragment(context: Context, destination: String): Fragment {
        return if (destination == RECURRING_INVEST_TRADE_FAILED_INSUFFICIENT_FUNDS) {
                moveMoneyExperienceFactory.createMoveMoneyScreen(
                    mode = MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE
                )
            } else {
                ParentInvestDashboardFragment.newInstance()
            }
    }

    /**
     * The account id wins over the card id when both are present, and the two values go to
     * different pendingOrderDetailsResult overloads. With neither, the result is false and no
     * request is made. The result is mapped by InvestDeepLinkHandlerHandlePendingOrderDetails,
     * built from the order id, context, this handler and card id, and errors give false.
     */
    private fun handlePendingOrderDetails(
        cardId: Int?,
        orderId: String,
        context: Context,
        accountId: String? = null
    ): Single<Boolean> {
        return when {
            accountId != null ->
                investRepository.pendingOrderDetailsResult(accountId)
            cardId != null -> investRepository.pendingOrderDetailsResult(cardId)
            else -> return Single.just(false)
        }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .map(InvestDeepLinkHandlerHandlePendingOrderDetails(orderId, context, this, cardId))
            .onErrorReturn {
                false
            }
    }

    /**
     * Matches by child id first, with a null user id treated as 0, then by card id, and returns
     * null if neither matches.
     */
    private fun getActiveChild(userId: Int?, cardId: Int?): ActiveChild? {
        return familyManager.activeParent.children.firstOrNull { it.id == (userId ?: 0) }
            ?: familyManager.activeParent.children.firstOrNull { it.cardId == cardId }
    }

    /**
     * Legacy counterpart of navigateToInvestmentFragment, with the same insufficient-funds rule.
     */
    private fun createInvestmentFragment(destination: String): Fragment {
        return when (destination) {
            RECURRING_INVEST_TRADE_FAILED_INSUFFICIENT_FUNDS -> {
                moveMoneyExperienceFactory.createMoveMoneyScreen(
                    mode = MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE
                )
            }
            else -> {
                me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment.newInstance()
            }
        }
    }

    /**
     * Non-child only; the screen opens without fetching any data.
     */
    private fun handleStockRewardProfileNeededDeepLink(context: Context): Single<Boolean> {
        return if (settings.userRole.isChild()) {
            Single.just(false)
        } else {
            context.openFragment(TAG, fragment = InvestDeepLinkHandlerHandleStockRewardProfileNeededDeepLink1)
            Single.just(true)
        }
    }

    /**
     * Non-child only. The eligibility check runs on io and its result is mapped on main. An
     * ineligible result gives false, and any error, including an exception thrown inside map, is
     * logged and gives false.
     */
    private fun handleInvestRewardsDeepLink(deeplink: Uri, context: Context): Single<Boolean> {
        return if (settings.userRole.isChild()) {
            Single.just(false)
        } else {
            investRewardsEligibilityCheck.getInvestRewards()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .map {
                    if (it is InvestRewardsEligibilityResult.UserEligible) {
                        // The cast throws if the identity is not a Parent. Because it runs inside
                        // map, that exception becomes an error, and onErrorReturn turns it into
                        // false.
                        val parent = identityProvider.provideIdentity() as Parent
                        val childrenInfo = parent.children
                        val rewardsData = it.data
                        var childID: Int? = deeplink.extractChildId()

                        // A child id from the link wins; with exactly one child and no id, that
                        // child is used. With several children and no id, childID stays null, the
                        // active child is left alone, and null goes to the fragment as the
                        // selected child.
                        if (childrenInfo.size == 1 || childID != null) {
                            if (childID == null) {
                                childID = childrenInfo.first().id
                            }
                            // The count above comes from the identity, but the active child is
                            // looked up in FamilyManager's list. An id missing there is still
                            // passed to the fragment, without changing the active child.
                            familyManager.activeParent.children.find { it.id == childID }?.let {
                                familyManager.activeChild.setActiveChild(it)
                            }
                        }
                        if (investFeatureToggle.isInvestModularizationEnabled()) {
                            context.openFragment(
                                TAG,
                                "ParentInvestForKidsWelcomeFragment"
                            ) {
                                // The modular fragment expects the invest module's rewards type,
                                // so the data is converted first; the legacy fragment takes it
                                // unchanged.
                                ParentInvestForKidsWelcomeFragment
                                    .newInstance(
                                        investRewardsData = rewardsData.toInvestLocalRewardsData(),
                                        selectedChildId = childID
                                    )
                            }
                        } else {
                            context.openFragment(
                                TAG,
                                "ParentInvestForKidsWelcomeFragment"
                            ) {
                                me.greenlight.domain.invest.parent_invest_for_kids_welcome.ParentInvestForKidsWelcomeFragment
                                    .newInstance(
                                        investRewardsData = rewardsData,
                                        selectedChildId = childID
                                    )
                            }
                        }
                        true
                    } else {
                        false
                    }
                }
                .onErrorReturn {
                    GLLog.e(TAG, "error handling invest rewards deep link: ${it.message}")
                    false
                }
        }
    }

    /**
     * Maps each domain enum value to the invest module value of the same name. The when is an
     * expression over an enum with no else, so a new domain value will not compile until it gets a
     * case here.
     */
    internal fun me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows.toInvestRiskProfileQuestionFlows(): RiskProfileQuestionFlows = when (this) {
        me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows.STOCK_AND_ETF_BUY_SELL_FLOW ->
            RiskProfileQuestionFlows.STOCK_AND_ETF_BUY_SELL_FLOW
        me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows.WELCOME_FLOW ->
            RiskProfileQuestionFlows.WELCOME_FLOW
        me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows.EDIT_FLOW ->
            RiskProfileQuestionFlows.EDIT_FLOW
        me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows.RECOMMENDATION_FLOW ->
            RiskProfileQuestionFlows.RECOMMENDATION_FLOW
        me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows.CASH_TO_INVEST_FLOW ->
            RiskProfileQuestionFlows.CASH_TO_INVEST_FLOW
        me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows.ELO_FLOW ->
            RiskProfileQuestionFlows.ELO_FLOW
    }

    /**
     * Copies promotionId and rewardAmount, in that order, into the invest module's rewards data
     * for the modular rewards welcome fragment.
     */
    internal fun InvestRewardsData.toInvestLocalRewardsData(): me.greenlight.invest.reward.InvestRewardsData =
        me.greenlight.invest.reward.InvestRewardsData(
            promotionId,
            rewardAmount
        )

}
