/*
 * Maps any rewards status failure to a default-constructed fetched status, so an error yields a
 * fallback value instead of propagating.
 */
package me.greenlight.save.ui.save

internal object RewardsStatusErrorFallback : Function1<Throwable, RewardsStatusFetched> {
    override fun invoke(error: Throwable): RewardsStatusFetched = RewardsStatusFetched()
}
