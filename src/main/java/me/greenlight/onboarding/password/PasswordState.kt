/*
 * Defines every outcome the password step can report as one sealed hierarchy of BaseState
 * subclasses. Singleton objects mark outcomes that carry no data, while data classes carry the
 * user, error or flag that the receiver needs. Nested sealed classes group the alternative results
 * of one step, so a Kotlin when over a group is exhaustive only if it covers each branch.
 */
package me.greenlight.onboarding.password

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.auth.AutoReactivationStatus
import me.greenlight.platform.core.data.user.legacy.User

sealed class PasswordState : BaseState() {
    data class ChildPendingParentCompletionCheck(val postTeenDashboardEnabled: Boolean) : PasswordState()

    object ResetPasswordPhoneScreenOpened : PasswordState()

    object ResetChildPasswordOpened : PasswordState()

    object EmailVerificationFlowStarted : PasswordState()

    object Navigated : PasswordState()

    object OpenCheckYourEmailScreen : PasswordState()

    object PasswordManagerStarted : PasswordState()

    data class OnV2Authenticated(val user: User) : PasswordState()

    sealed class AccountReactivationEligibilityChecked : PasswordState() {

        /**
         * Only the eligible branch carries the reactivation status; NotEligible carries no data.
         */
        data class Eligible(val autoReactivationStatus: AutoReactivationStatus) : AccountReactivationEligibilityChecked()

        object NotEligible : AccountReactivationEligibilityChecked()
    }

    data class Error(val throwable: Throwable) : PasswordState()

    sealed class FeatureSemiAutoReactivationChecked : PasswordState() {

        object Eligible : FeatureSemiAutoReactivationChecked()

        object NotEligible : FeatureSemiAutoReactivationChecked()
    }

    object Noop : PasswordState()

    sealed class ParentVerifyDeclined : PasswordState() {

        data class ContinueFlow(val user: User) : ParentVerifyDeclined()

        object ShowKycFailedInformation : ParentVerifyDeclined()
    }

    sealed class ResetOptionsFlyUpShowed : PasswordState() {

        object WithVerifiedEmail : ResetOptionsFlyUpShowed()

        object WithUnverifiedEmail : ResetOptionsFlyUpShowed()
    }

    sealed class ForgotPasswordClicked : PasswordState() {

        object LegacyForgotPasswordScreenOpened : ForgotPasswordClicked()

        object NewResetPasswordFlowStarted : ForgotPasswordClicked()
    }

    sealed class SignInClicked : PasswordState() {

        /**
         * User is nullable and password defaults to null, so callers may omit the password; the
         * one-tap flag and the identifier must be passed.
         */
        data class Success(
            val user: User?,
            val password: String? = null,
            val isOneTapSignIn: Boolean,
            val signInIdentifier: String
        ) : SignInClicked()

        /**
         * Distinct from the top-level Error: it extends SignInClicked, so a check for
         * PasswordState.Error does not match it.
         */
        data class Error(val t: Throwable) : SignInClicked()

        data class ErrorAccountLocked(val t: Throwable) : SignInClicked()
    }
}
