/*
 * Defines the closed set of outcomes the create-account flow can emit: data classes carry the
 * email check, registration and deeplink results, while payload-free objects only signal a step.
 */
package me.greenlight.app.onboarding.createaccount

import me.greenlight.api.next.data.api.v1.response.UserCreateResponse
import me.greenlight.api.next.data.api.v1.response.ValidEmailResponse
import me.greenlight.api.next.data.api.v2.reponse.DeeplinkResponse
import me.greenlight.api.v1.model.User
import me.greenlight.arch.base.BaseState

sealed class CreateAccountState : BaseState() {

    data class EmailValidated(val validEmailResponse: ValidEmailResponse) : CreateAccountState()

    /**
     * Nesting lets a `when` handle any register outcome as a whole, or split it into Success and
     * Error.
     */
    sealed class RegisterClicked : CreateAccountState() {
        data class Success(val userCreateResponse: UserCreateResponse) : RegisterClicked()
        data class Error(val t: Throwable) : RegisterClicked()
    }

    sealed class DeeplinkFetched : CreateAccountState() {
        data class Success(val user: User, val deeplinkResponse: DeeplinkResponse) : DeeplinkFetched()
        /**
         * Unlike the other errors, this one keeps the User, as Success does, so the failure branch
         * still has it.
         */
        data class Error(val t: Throwable, val user: User) : DeeplinkFetched()
    }

    data class Error(val t: Throwable) : CreateAccountState()

    object SetProgress : CreateAccountState()

    object NextRegisterStep : CreateAccountState()
    object EmailSuggestionClicked : CreateAccountState()

    object UpdateUser: CreateAccountState()
    object Navigated: CreateAccountState()
    object Noop : CreateAccountState()
}
