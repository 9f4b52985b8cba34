/*
 * Asks the view to send a notification naming the parent sender.
 */
package me.greenlight.safety.onboarding.activationrequest

sealed class ChildActivationSideEffect {
    data class SendNotification(
        val senderName: String,
    ) : ChildActivationSideEffect()
}
