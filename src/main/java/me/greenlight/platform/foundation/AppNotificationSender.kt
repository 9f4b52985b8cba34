/*
 * Declares how callers build a Notification from an intent, text, actions and channel, then show,
 * query or cancel it by id and optional tag.
 */
package me.greenlight.platform.foundation

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent

/**
 * Builds, shows and cancels app notifications.
 */
interface AppNotificationSender {

    /**
     * One action button on a notification; its icon defaults to 0 when none is given.
     */
    data class AppNotificationAction(
        val icon: Int = 0,
        val pendingIntent: PendingIntent,
        val title: String,
    )

    fun buildNotification(
        intent: Intent,
        title: String,
        message: String,
        actions: List<AppNotificationAction>,
        channelId: String,
    ) : Notification

    fun notify(notificationId: Int, notification: Notification, notificationTag: String? = null)
    fun isNotificationBeingDisplayed(notificationId: Int): Boolean
    fun shouldNotificationBeShownAgain(notificationId: Int): Boolean
    fun cancel(notificationId: Int, notificationTag: String? = null)
}
