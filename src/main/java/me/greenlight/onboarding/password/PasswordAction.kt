/*
 * Defines the closed set of actions for the password screen as a sealed hierarchy of BaseAction.
 * Steps without data are singleton objects, while actions that carry data are data classes
 * compared by value.
 */
package me.greenlight.onboarding.password

import me.greenlight.onboarding.signin.model.SignInMethodType
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.user.legacy.User

sealed class PasswordAction : BaseAction() {
    object OnStart: PasswordAction()
    object CheckResetPasswordMethodsAvailable : PasswordAction()
    object ClickForgotPassword : PasswordAction()
    object Navigated : PasswordAction()
    object Noop: PasswordAction()
    /**
     * Carries everything one sign-in attempt needs: the method type, the identifier it applies to,
     * the entered password and the one-tap flag.
     */
    data class ClickSignIn(
        val signInMethodType: SignInMethodType,
        val signInIdentifier: String,
        val password: String,
        val isOneTapSignIn: Boolean
    ) : PasswordAction()
    data class OnParentVerifyDecline(val user: User) : PasswordAction()
    object OnChildPendingParentCompletionCheck : PasswordAction()
    data class OnV2Authenticated(val user: User) : PasswordAction()


    object CheckEmailVerificationToggle : PasswordAction()

    /**
     * The nested sealed levels let a when expression match every fly-up click at once, or only the
     * email ones, before telling Verified from Unverified.
     */
    sealed class ClicksFlyUp : PasswordAction() {
        sealed class EmailOption : ClicksFlyUp() {
            object Verified : EmailOption()

            object Unverified : EmailOption()
        }

        object PhoneOption : ClicksFlyUp()
    }

    object CheckAccountReactivationEligibility : PasswordAction()

    object CheckFeatureSemiAutoReactivation : PasswordAction()
}
