/*
 * Wraps a single gift in a one-item stream whose state opens that pending gift among the
 * notifications.
 */
package me.greenlight.domain.dashboard

import io.reactivex.Flowable

import me.greenlight.platform.core.data.gift.Gift

import org.reactivestreams.Publisher

internal object OpenPendingGiftMapper : (Gift) -> Publisher<out DashboardState> {
    override fun invoke(gift: Gift): Publisher<out DashboardState> {
        return Flowable.just(DashboardState.NotificationsState.OpenPendingGift(gift))
    }
}
