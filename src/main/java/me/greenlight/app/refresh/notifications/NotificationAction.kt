/*
 * Defines the closed set of actions the notifications screen can dispatch: lifecycle signals as
 * singleton objects, plus two data-carrying actions that hold a UserActionResponse for completing
 * or clicking a notification.
 */
package me.greenlight.app.refresh.notifications

import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import me.greenlight.arch.base.BaseAction

sealed class NotificationAction : BaseAction() {

    // Lifecycle
    object Start : NotificationAction()
    object Navigated : NotificationAction()
    object Noop : NotificationAction()
    object PullToRefresh : NotificationAction()


    // Misc
    data class CompleteUserAction(val userAction: UserActionResponse,
                                  val isChildTab: Boolean? = false,
                                  val source: String = "") : NotificationAction()

    data class ClickNotifications(
        val segmentAnonId: String,
        val userActionResponse: UserActionResponse
    ) :
        NotificationAction()
}
