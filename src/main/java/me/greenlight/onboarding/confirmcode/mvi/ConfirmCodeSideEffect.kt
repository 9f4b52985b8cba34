/*
 * Defines the one-off outcomes the confirm code screen emits besides its state: opening a URL
 * externally, the result of confirming the access token, and whether the kid-first registration
 * flow exits or continues.
 */
package me.greenlight.onboarding.confirmcode.mvi

import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User

sealed class ConfirmCodeSideEffect {

    data class OpenLinkInExternalBrowser(val url: String) : ConfirmCodeSideEffect()

    /**
     * A confirmation either succeeds with three nullable registration values or fails with the
     * error it threw.
     */
    sealed class AccessTokenConfirmed : ConfirmCodeSideEffect() {
        data class Success(
            val action: UserRegistrationAction?,
            val preRegisteredUser: User?,
            val savedUserRole: Role?
        ) : AccessTokenConfirmed()
        data class Error(val throwable: Throwable) : AccessTokenConfirmed()
    }

    sealed class KidFirstReg : ConfirmCodeSideEffect() {
        data class ExitFlow(
            val action: UserRegistrationAction?,
            val preRegisteredUser: User?,
            val savedUserRole: Role?
        ) : KidFirstReg()

        /**
         * Unlike ExitFlow, continuing carries no data.
         */
        object ContinueFlow : KidFirstReg()
    }
}
