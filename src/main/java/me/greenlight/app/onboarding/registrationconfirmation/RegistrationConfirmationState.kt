/*
 * Lists the states the use case can emit for this screen; each is a payload-free singleton object,
 * so equal states are the same instance.
 */
package me.greenlight.app.onboarding.registrationconfirmation

import me.greenlight.arch.base.BaseState

sealed class RegistrationConfirmationState
: BaseState() {

    object ClickNext : RegistrationConfirmationState()

    object SetProgress : RegistrationConfirmationState()

    object Navigated : RegistrationConfirmationState()

    object Noop : RegistrationConfirmationState()

    object SignOut : RegistrationConfirmationState()
}
