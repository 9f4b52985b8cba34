/*
 * One-time events the view model emits for the fragment to handle: a next click and an
 * enable-notifications click.
 */
package me.greenlight.onboarding.registrationconfirmation.mvi

sealed class RegistrationConfirmationSideEffect {
    object NextClicked : RegistrationConfirmationSideEffect()
    object EnableNotificationsClicked : RegistrationConfirmationSideEffect()
}
