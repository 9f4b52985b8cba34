/*
 * One-off events the view model emits for its fragment, kept apart from rendered state.
 */
package me.greenlight.onboarding.registrationcomplete

sealed class RegistrationCompleteSideEffect {

    object OnReady : RegistrationCompleteSideEffect()
    object OnGetStartedTap : RegistrationCompleteSideEffect()
    object OnRequestNotificationPermission : RegistrationCompleteSideEffect()
}
