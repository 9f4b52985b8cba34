/*
 * Lists the states the parent email use case emits. The two data classes carry a payload, and the
 * objects only mark an event.
 */
package me.greenlight.app.onboarding.parentemail

import me.greenlight.api.next.data.api.v1.response.ValidEmailResponse
import me.greenlight.arch.base.BaseState

sealed class ParentEmailState : BaseState() {
    data class EmailValidated(val validEmailResponse: ValidEmailResponse) : ParentEmailState()
    /**
     * Holds the failure from email validation, emitted in place of an error signal.
     */
    data class Error(val t: Throwable) : ParentEmailState()
    object SetProgress : ParentEmailState()
    object EmailSuggestionClicked: ParentEmailState()
    object CreateAccountOpened: ParentEmailState()
    object NextClicked: ParentEmailState()
    object Navigated: ParentEmailState()

    object Noop: ParentEmailState()
}
