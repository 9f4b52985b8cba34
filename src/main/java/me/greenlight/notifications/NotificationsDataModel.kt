/*
 * Two shapes of notifications data: a list of user actions that can be null, or a flag for showing
 * the dismissal button.
 */
package me.greenlight.notifications

import me.greenlight.platform.core.data.user.actions.UserActionResponse

sealed class NotificationsDataModel {

    data class NotificationsModel(
        val notificationsList: List<UserActionResponse>?,
    ) : NotificationsDataModel()

    data class NotificationsDismissalButtonModel(
        val shouldShowNotificationsDismissalButton: Boolean,
    ) : NotificationsDataModel()
}
