/*
 * Sends push notification lifecycle events (received, shown, clicked, dismissed) to Analytics.
 * Each event carries the active user id, the notification type and its tracking id, and clicks
 * also record the chosen action. The user id is resolved on every call from Settings and
 * FamilyManager, so it reflects the role at the moment of logging.
 */
package me.greenlight.push

import javax.inject.Inject
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager

class PushNotificationAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val settings: Settings,
    private val familyManager: FamilyManager
) {

    /**
     * Called by the messaging service for every message that has a type; the tracking id is an
     * empty string when the segment id was missing.
     */
    fun trackNotificationReceived(notificationTrackingId: String, type: String) {
        analytics.logEvent(
            Event.NOTIFICATION_RECEIVED,
            mapOf(
                PropertyKey.USER_ID to getActiveUserId(),
                PropertyKey.NOTIFICATION_TYPE to type,
                PropertyKey.NOTIFICATION_TRACKING_ID to notificationTrackingId
            )
        )
    }

    fun trackNotificationShown(notificationTrackingId: String, type: String) {
        analytics.logEvent(
            Event.NOTIFICATION_SHOWN,
            mapOf(
                PropertyKey.USER_ID to getActiveUserId(),
                PropertyKey.NOTIFICATION_TYPE to type,
                PropertyKey.NOTIFICATION_TRACKING_ID to notificationTrackingId
            )
        )
    }

    /**
     * Same properties as the other events, plus clickedAction.
     */
    fun trackNotificationUserClicked(notificationTrackingId: String, type: String, clickedAction: String) {
        analytics.logEvent(
            Event.NOTIFICATION_USER_CLICKED,
            mapOf(
                PropertyKey.USER_ID to getActiveUserId(),
                PropertyKey.NOTIFICATION_TYPE to type,
                PropertyKey.NOTIFICATION_TRACKING_ID to notificationTrackingId,
                PropertyKey.CLICKED_ACTION to clickedAction
            )
        )
    }

    fun trackNotificationUserDismissed(notificationTrackingId: String, type: String) {
        analytics.logEvent(
            Event.NOTIFICATION_USER_DISMISSED,
            mapOf(
                PropertyKey.USER_ID to getActiveUserId(),
                PropertyKey.NOTIFICATION_TYPE to type,
                PropertyKey.NOTIFICATION_TRACKING_ID to notificationTrackingId,
            )
        )
    }

    /**
     * Children log their own id; any other role value logs the active parent's id.
     */
    private fun getActiveUserId() = if (settings.userRole == Role.CHILD) {
        familyManager.activeChild.id
    } else {
        familyManager.activeParent.id
    }

    /**
     * Event names as sent to Analytics; renaming them changes the reported event names.
     */
    object Event {
        const val NOTIFICATION_RECEIVED = "Notification Received"
        const val NOTIFICATION_SHOWN = "Notification Shown"
        const val NOTIFICATION_USER_CLICKED = "Notification User Clicked"
        const val NOTIFICATION_USER_DISMISSED = "Notification User Dismissed"
    }

    object PropertyKey {
        const val USER_ID = "user-id"
        /**
         * The tracking id is sent under the notification_id key.
         */
        const val NOTIFICATION_TRACKING_ID = "notification_id"
        const val NOTIFICATION_TYPE = "notification_type"
        const val CLICKED_ACTION = "clicked_action"
    }
}
