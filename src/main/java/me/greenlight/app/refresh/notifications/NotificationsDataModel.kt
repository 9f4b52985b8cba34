/*
 * Wraps a possibly null notification list as the payload pushed to the view through a model
 * subject.
 */
package me.greenlight.app.refresh.notifications

import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse

sealed class NotificationsDataModel {
    data class NotificationModel(
            val notificationsList: List<UserActionResponse>?
    ) : NotificationsDataModel()
}
