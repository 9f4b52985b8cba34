/*
 * Defines the closed set of onboarding states, each a subclass of BaseState. Singleton objects
 * signal a plain action with no data, while data classes carry the values that action needs, such
 * as a next step, a user or sign-in input. Data classes compare by value, so two states with equal
 * fields are equal. Because the class is sealed, a when expression over these states must cover
 * every subclass, so adding one breaks such code until it is handled.
 */
package me.greenlight.onboarding

import android.os.Bundle
import me.greenlight.onboarding.signin.model.SignInMethodType
import me.greenlight.onboarding.webreg.WebRegPlaidEventListener
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.auth.AutoReactivationStatus
import me.greenlight.platform.core.data.funding.DebitAccountInfo
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.core.data.optimizely.firstappopen.FirstAppOpenPayload
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.repository.model.FundingAccounts

sealed class OnboardingState : BaseState() {
    object LaunchDashboardActivity : OnboardingState()

    /**
     * Only nextStep is required; arguments and postalCode default to null, so callers can pass
     * just the step.
     */
    data class NextStep(
        val nextStep: NextRegisterStep,
        val arguments: Bundle? = null,
        val postalCode: String? = null
    ) : OnboardingState()

    data class ChildPendingParentCompletionCheck(
        val isPostTeenRegDashboardEnabled: Boolean
    ) : OnboardingState()

    data class ShowNavWith(val title: String) : OnboardingState()

    object HideNav : OnboardingState()

    /**
     * Both user and debitAccountInfo are nullable, so whoever handles this state must cope with
     * either being absent.
     */
    data class OnConfirmOrder(
        val user: User?,
        val debitAccountInfo: DebitAccountInfo?
    ) : OnboardingState()

    data class SetActiveUser(
        val user: User?
    ) : OnboardingState()

    object Noop : OnboardingState()

    object ForceUserUpdate : OnboardingState()

    object Navigated : OnboardingState()

    object ClearBackStack : OnboardingState()

    data class OpenPasswordScreen(
        val signInMethodType: SignInMethodType,
        val signInInput: String
    ) : OnboardingState()

    object OnOpenWria : OnboardingState()

    data class ReactivationOpened(val autoReactivationStatus: AutoReactivationStatus) : OnboardingState()

    /**
     * toastMessage may be null; hiding a shown toast is a separate state, DismissToast.
     */
    data class ShowToast(val toastMessage: ToastMessage?) : OnboardingState()
    object DismissToast : OnboardingState()

    data class WriaNativePlaidOpened(val listener: WebRegPlaidEventListener) : OnboardingState()
    object ShowKycFailPopup : OnboardingState()

    /**
     * Plan type, payload and the funding flag are always present, while pending verification,
     * experiment variation and role may be null.
     */
    data class NavigateToFirstOpenExperience(
        val planType: FamilyPlanType,
        val faoPayload: FirstAppOpenPayload,
        val hasAFundingSource: Boolean,
        val pendingVerificationInfo: PendingVerificationInfo?,
        val experimentVariation: String?,
        val role: Role?
    ) : OnboardingState()
    /**
     * Unlike the navigation state above, every field here is non-null.
     */
    data class RetrieveFirstAppOpenVariation(
        val user: User,
        val nextStep: NextRegisterStep,
        val plan: FamilyPlanType,
        val fundingResponse: FundingAccounts
    ) : OnboardingState()

    data class UserRegistrationStarted(val role: Role) : OnboardingState()

    data class UserRegistrationContinued(val user: User): OnboardingState()
}
