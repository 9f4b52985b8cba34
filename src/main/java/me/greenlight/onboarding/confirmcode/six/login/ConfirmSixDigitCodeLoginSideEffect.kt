/*
 * One-off results from the six-digit code flow: an access request outcome, a URL to open in an
 * external browser, and a registration-code confirmation outcome. Each outcome is split into a
 * success and an error case.
 */
package me.greenlight.onboarding.confirmcode.six.login

import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User

sealed class ConfirmSixDigitCodeLoginSideEffect {
    sealed class AccessRequest: ConfirmSixDigitCodeLoginSideEffect() {
        object Success : AccessRequest()

        data class Error(
            val t: Throwable,
        ) : AccessRequest()
    }

    data class OpenLinkInExternalBrowser(val url: String) : ConfirmSixDigitCodeLoginSideEffect()

    sealed class RegistrationCodeConfirmed: ConfirmSixDigitCodeLoginSideEffect() {
        /**
         * All three values are nullable, so a receiver must handle a success that carries no
         * action, no user or no role.
         */
        data class Success(
            val action: UserRegistrationAction?,
            val preRegisteredUser: User?,
            val savedUserRole: Role?
        ) : RegistrationCodeConfirmed()

        /**
         * Besides the throwable, this carries a flag the receiver can branch on without inspecting
         * the throwable's type.
         */
        data class Error(
            val t: Throwable,
            val isOTPInvalidError: Boolean
        ): RegistrationCodeConfirmed()
    }
}
