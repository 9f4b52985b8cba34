/*
 * Closed set of inputs for the notifications screen, passed on as BaseAction values. Most are
 * singletons with no data. CompleteUserAction and ClickNotifications carry a UserActionResponse,
 * and CompleteUserAction's isChildTab can be null but defaults to false.
 */
package me.greenlight.notifications

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.user.actions.UserActionResponse

sealed class NotificationsAction : BaseAction() {
    object Start : NotificationsAction()
    data class CompleteUserAction(
        val userAction: UserActionResponse,
        val isChildTab: Boolean? = false,
        val source: String = "",
    ) : NotificationsAction()

    object PullToRefresh : NotificationsAction()
    object CheckNotificationsDismissalButton : NotificationsAction()
    object Navigated : NotificationsAction()
    data class ClickNotifications(val userActionResponse: UserActionResponse) : NotificationsAction()
    object TrackNotificationsView : NotificationsAction()
    object Noop : NotificationsAction()
}
