package me.greenlight.domain.dashboard

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.user.actions.UserActionResponse

/**
 * Sealed, so a `when` over this state must cover every subtype, including those inside the nested
 * sealed groups. Adding a subtype breaks exhaustive `when` expressions at compile time until they
 * handle it.
 */
sealed class DashboardState : BaseState() {
    /** Navigate to Verify Funding V1 screen */
    data class NavigateToV1VerifyFunding(
        var unverifiedFundingAccount: PendingVerificationInfo? = null
    ) : DashboardState()

    /**
     * Objects carry no data, and every emission is the same instance, so equality-based
     * deduplication treats repeats as unchanged.
     */
    object Noop : DashboardState()

    object Navigated : DashboardState()

    /**
     * Notification actions passed up to the view model for handling.
     */
    sealed class NotificationsState : DashboardState() {
        data class NavigateToDebitPinChangeForm(val cardId: String?) : NotificationsState()

        data class NavigateToVerifyEmail(val userId: Int?) : NotificationsState()

        data class OpenActiveCard(val userActionResponse: UserActionResponse) : NotificationsState()

        data class OpenAutoFunding(val userActionResponse: UserActionResponse) : NotificationsState()

        object OpenCredit : NotificationsState()
        object FundingSources : NotificationsState()

        data class OpenCustomCard(val userActionResponse: UserActionResponse) : NotificationsState()

        data class OpenCustomCardRejected(val userActionResponse: UserActionResponse) :
            NotificationsState()

        data class ClickedNotification(
            val userActionResponse: UserActionResponse,
            val isChildTab: Boolean,
        ) : NotificationsState()
    }

    data class NotDisplayInvestPropIntroScreen(val childId: Int, val nextStep: String) :
        DashboardState()

    /**
     * Exactly one of Success or Error: the response, or the throwable instead.
     */
    sealed class NextRegistrationStep : DashboardState() {
        data class Success(val nextRegStepResponse: InvestNextRegStepResponse) :
            NextRegistrationStep()

        data class Error(val t: Throwable) : NextRegistrationStep()
    }
}
