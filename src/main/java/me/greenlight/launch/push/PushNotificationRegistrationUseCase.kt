/*
 * Declares the single operation that starts push notification registration, without saying how it
 * is carried out.
 */
package me.greenlight.launch.push

interface PushNotificationRegistrationUseCase {
    fun registerForPushNotifications()
}
