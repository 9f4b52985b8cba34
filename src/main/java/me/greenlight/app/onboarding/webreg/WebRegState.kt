/*
 * Enumerates, as a sealed hierarchy over BaseState, the states the web registration flow can emit;
 * data classes carry a User, a flag, a deeplink response or an error, while objects carry nothing.
 */
package me.greenlight.app.onboarding.webreg

import me.greenlight.api.next.data.api.v2.reponse.DeeplinkResponse
import me.greenlight.api.v1.model.User
import me.greenlight.arch.base.BaseState

sealed class WebRegState : BaseState() {
    data class SetUserInfo(val user: User) : WebRegState()

    data class RegistrationComplete(
        val user : User,
        val needsVerification : Boolean
    ) : WebRegState()

    object RegistrationReAuth : WebRegState()
    object RegistrationFailed : WebRegState()

    sealed class DeeplinkFetched : WebRegState() {
        data class Success(val user: User, val deeplinkResponse: DeeplinkResponse) : DeeplinkFetched()
        /**
         * Unlike the top-level Error, this one also keeps the User.
         */
        data class Error(val t : Throwable, val user: User) : DeeplinkFetched()
    }

    data class Error(val throwable: Throwable) : WebRegState()

    data class ErrorMessage(val stringRes: Int) : WebRegState()

    object Navigated : WebRegState()

    object Noop : WebRegState()
}
