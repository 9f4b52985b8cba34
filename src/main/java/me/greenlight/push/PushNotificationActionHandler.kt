/*
 * Contract for acting on a notification action intent.
 */
package me.greenlight.push

import android.content.Intent

interface PushNotificationActionHandler {
    fun handleAction(intent: Intent)
}
