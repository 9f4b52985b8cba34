/*
 * Actions the registration-confirmation screen can send to its model. Each is an object with no
 * data, so every kind is one shared instance.
 */
package me.greenlight.app.onboarding.registrationconfirmation

import me.greenlight.arch.base.BaseAction

sealed class RegistrationConfirmationAction : BaseAction() {

    object ClickNext : RegistrationConfirmationAction()

    object SetProgress : RegistrationConfirmationAction()

    object Navigated : RegistrationConfirmationAction()

    object Noop : RegistrationConfirmationAction()

    object ClickSignOut : RegistrationConfirmationAction()
}
