/*
 * Ignores the emitted string and builds DismissedSuccess from the user action, child-tab flag and
 * source of the action given at construction.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

class CompleteNotificationMapper(private val action: DashboardAction.CompleteUserAction): Function<String, DashboardState.DismissedSuccess> {
  override fun apply(it: String): DashboardState.DismissedSuccess {
    return DashboardState.DismissedSuccess(action.userAction, action.isChildTab, action.source)
  }
}
