/*
 * Wraps a gift in the OpenPendingGift notification state and emits it as a one-item Flowable for
 * flatMap use.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.Flowable
import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.Gift

object PendingGiftNotificationMapper : Function<Gift, Flowable<DashboardState>> {
  override fun apply(gift: Gift): Flowable<DashboardState> {
    return Flowable.just(DashboardState.NotificationsState.OpenPendingGift(gift))
  }
}
