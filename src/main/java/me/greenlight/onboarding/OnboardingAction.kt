/*
 * Defines the closed set of actions for onboarding, each one a subtype of BaseAction. Singleton
 * objects are signals with no data. Data classes carry a payload and get value-based equals,
 * hashCode and copy. Because the class is sealed, a `when` over OnboardingAction can be exhaustive
 * without an else branch.
 */
package me.greenlight.onboarding

import android.os.Bundle
import java.math.BigDecimal
import me.greenlight.onboarding.confirmcode.six.ConfirmSixDigitsResult
import me.greenlight.onboarding.deactivated.model.DeactivationType
import me.greenlight.onboarding.signin.model.SignInMethodType
import me.greenlight.onboarding.webreg.WebRegPlaidEventListener
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.auth.AutoReactivationStatus
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.repository.model.FundingAccounts

/**
 * Sealed, so every subtype must be declared in this module and package; adding one makes existing
 * exhaustive `when` expressions fail to compile until they handle it.
 */
sealed class OnboardingAction : BaseAction() {
    object Noop : OnboardingAction()
    data class StartUserRegistration(val role: Role) : OnboardingAction()
    data class ContinueUserRegistration(val user: User) : OnboardingAction()
    /**
     * Both fields are nullable, so consumers must handle either one being absent.
     */
    data class NextRegisterStepComplete(val initialFundingAmountVerified: Boolean?, val initialFundingAmount: BigDecimal?) : OnboardingAction()
    /**
     * arguments defaults to null, so callers may pass only the step.
     */
    data class NextStep(val nextStep: NextRegisterStep, val arguments: Bundle? = null) : OnboardingAction()
    /**
     * user may be null, and directLaunchToDashboardIfIneligible is false unless the caller sets
     * it.
     */
    data class CheckForFirstOpenExperience(val user: User?, val nextRegisterStep: NextRegisterStep, val directLaunchToDashboardIfIneligible: Boolean = false) : OnboardingAction()
    data class RetrieveFirstAppOpenVariation(
        val user: User,
        val nextRegisterStep: NextRegisterStep,
        val plan: FamilyPlanType,
        val fundingResponse: FundingAccounts
    ) : OnboardingAction()

    /**
     * Equality of this action depends on the listener's own equals, since the listener is part of
     * the data class.
     */
    data class OpenWriaNativePlaid(val listener: WebRegPlaidEventListener) : OnboardingAction()
    object OpenWria : OnboardingAction()
    object ConfirmOrder : OnboardingAction()
    data class SetSettingsDeactivationType(val deactivationType: DeactivationType) : OnboardingAction()
    object NavigateToLandingPage : OnboardingAction()
    data class SetActiveUser(val user: User?) : OnboardingAction()
    data class ShowToast(val toastMessage: ToastMessage?) : OnboardingAction()
    data class PasswordRequired(val signInMethodType: SignInMethodType, val signInInput: String) : OnboardingAction()
    data class OpenReactivationScreen(val autoReactivationStatus: AutoReactivationStatus) : OnboardingAction()
    data class ShowNavWith(val title: String) : OnboardingAction()
    object ShowNav : OnboardingAction()
    object HideNav : OnboardingAction()
    object ShowKycFailPopup : OnboardingAction()
    data class HandleConfirmSixDigitsResult(val result: ConfirmSixDigitsResult) : OnboardingAction()
    object DismissToast : OnboardingAction()
    object Navigated : OnboardingAction()
}
