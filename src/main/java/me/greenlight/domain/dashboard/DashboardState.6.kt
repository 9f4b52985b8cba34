package me.greenlight.domain.dashboard

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse

/**
 * Sealed, so a `when` over a DashboardState without an else branch must list every subclass here,
 * including the nested ones.
 */
sealed class DashboardState: BaseState() {

    sealed class OnboardingState: DashboardState() {
        data class ShowOnboarding(val isExpanded: Boolean, val onboardingUserActionResponseList: List<OnboardingUserActionResponse>) : DashboardState()
        object OpenFinishChildSetupScreen : DashboardState()
        object OpenCreateChildLoginScreen : DashboardState()
        data class OpenCreateChildLoginSetupScreen(val childId: Int, val unspecifiedGendersEnabled: Boolean) : DashboardState()
        object OpenSendMoneyToChildrenScreen : DashboardState()
        data class OpenIdentityTheftProtectionScreen(val resourceId: String) : DashboardState()
        data class OpenActivateCardSetupScreen(val childId: Int) : DashboardState()
        object OpenActivateCardScreen : DashboardState()
        object OpenOnboardingCompleted : DashboardState()
        object HideOnboarding : DashboardState()
        object InvestingForKids : DashboardState()
    }

    /**
     * Success and Error are the only subclasses, so a `when` on this type needs no else branch.
     */
    sealed class OnboardingStatusFetched : DashboardState() {
        data class Success(val response: InvestOnboardingStatusResponse) : OnboardingStatusFetched()
        data class Error(val t: Throwable) : OnboardingStatusFetched()
    }

    /**
     * The list defaults to empty, so this state can be emitted without any cards.
     */
    data class OpenActivateCard(val inactiveCards: List<Card> = emptyList()) : DashboardState()

    object OpenAllowanceOnboarding : DashboardState()
    object OpenAllowanceDashboard : DashboardState()
    object OpenChoresPage : DashboardState()

    object OpenJobsPage : DashboardState()

    object OpenCardStatusScreen : DashboardState()
    data class OpenManageCard(val childId: Int) : DashboardState()
    object OpenCardManagementHub : DashboardState()

    object OpenChildSettings : DashboardState()
    object OpenCrashDetectionSettingsFragment : DashboardState()
    object OpenFamilyLocationSharingSettingsFragment : DashboardState()

    /**
     * A plain class rather than a data class, so two instances with the same fields are never
     * equal. Every field may be null.
     */
    class OpenNativeShareSheet(
        val shareMessage: String?,
        val shareSubject: String?,
        val shareLink: String?,
        val imageURL: String?,
    ) : DashboardState()

    object OpenPendingGift : DashboardState()

    object OpenNewShareWithFriend : DashboardState()
    object OpenExpiredVerifyDebitAccount : DashboardState()
    object OpenAppRefreshWelcomeBrazeFlyUp : DashboardState()
}
