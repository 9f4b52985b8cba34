/*
 * Lists the child activation screen's user actions, currently only sending a notification.
 */
package me.greenlight.safety.onboarding.activationrequest

sealed class ChildActivationAction {
    object SendNotificationClicked : ChildActivationAction()
}
