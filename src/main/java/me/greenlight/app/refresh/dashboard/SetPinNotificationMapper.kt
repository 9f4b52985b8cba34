/*
 * Pairs the emitted HTML string with the user id of the user action given at construction in an
 * OpenSetPin notification state, emitted as a one-item Flowable.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.Flowable
import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse

class SetPinNotificationMapper(private val userActionResponse: UserActionResponse):
    Function<String, Flowable<DashboardState>> {
  override fun apply(html: String): Flowable<DashboardState> {
    return Flowable.just(DashboardState.NotificationsState.OpenSetPin(userActionResponse.userId, html))
  }
}
