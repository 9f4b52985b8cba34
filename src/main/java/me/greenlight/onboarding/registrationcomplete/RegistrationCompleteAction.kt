/*
 * Inputs the registration-complete view model handles; Ready carries the optional plan cost for
 * the message.
 */
package me.greenlight.onboarding.registrationcomplete

sealed class RegistrationCompleteAction {

    data class Ready(val planCost: String?) : RegistrationCompleteAction()
    object GetStartedTap : RegistrationCompleteAction()
    object RequestNotificationPermission : RegistrationCompleteAction()

}
