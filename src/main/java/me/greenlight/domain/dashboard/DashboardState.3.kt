package me.greenlight.domain.dashboard

import android.net.Uri
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData
import me.greenlight.domain.invest.reward.InvestRewardsData
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.useraction.model.ChildrenListMode
import me.greenlight.useraction.model.completableaction.ChildCompletableAction

/**
 * Sealed, so a when used as an expression over these states must cover every subclass, and adding
 * a state forces each such when to handle it.
 */
sealed class DashboardState : BaseState() {

    data class NavigateToDeeplink(
        val deeplink: Uri
    ) : DashboardState()

    data class NavigateToFCCAddAuthUser(
        val data: CreditEnhancedAddAuthorizedUserData
    ) : DashboardState()

    data class NavigateToFCCFamilySpending(
        val childId: Int?
    ) : DashboardState()

    /**
     * Nested sealed pair: a when can match this parent for both outcomes or match Success and
     * Error separately.
     */
    sealed class NavigateToInvestIntroScreen : DashboardState() {

        data class Success(
            val isCombinedQuestions: Boolean,
            val parentNextRegStep: String
        ) : NavigateToInvestIntroScreen()

        data class Error(
            val error: Throwable?
        ) : NavigateToInvestIntroScreen()
    }

    data class NavigateToInvestRewardsWelcomeScreen(
        val childId: Int,
        val investRewardsData: InvestRewardsData
    ) : DashboardState()

    data class NavigateToInvestTermsAndConditions(
        val isParentInvest: Boolean,
        val isMoveMoneyFlow: Boolean = false
    ) : DashboardState()

    /**
     * Payload-free states are singleton objects, so every emission is the same instance and
     * compares equal.
     */
    object NavigateToP2PSearchContacts : DashboardState()
    object NavigateToParentComplianceQuestions : DashboardState()
    object NavigateToParentInvestWelcome : DashboardState()

    data class NavigateToSocialShare(
        val subtype: String,
        val navIdentifier: String
    ) : DashboardState()

    object NavigateToInvestForParentsDashboard : DashboardState()
    object NavigateToSetUpBiometricsLaunch : DashboardState()

    object NavigateToFCCPreScreen : DashboardState()
    object NavigateToFamilyCashCardApplyNow : DashboardState()
    object NavigateToFamilyCashCardApplyNowPreScreen : DashboardState()
    object NavigateToFamilyCashCardPending : DashboardState()
    object NavigateToFamilyCashCardApproved : DashboardState()
    object NavigateToFamilyCashCardAccepted : DashboardState()

    data class NavigateToUserActionList(
        val childrenListMode: ChildrenListMode,
        val completableActions: ArrayList<out ChildCompletableAction> = ArrayList()
    ) : DashboardState()
}
