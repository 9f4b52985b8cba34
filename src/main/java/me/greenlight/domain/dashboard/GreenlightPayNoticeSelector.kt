/*
 * Picks the dashboard stream from a feature toggle result: the Greenlight Pay fly-up when the
 * toggle is enabled, otherwise the default flow given at construction.
 */
package me.greenlight.domain.dashboard

import io.reactivex.Flowable

import org.reactivestreams.Publisher

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult

/**
 * Show greenlight pay notice if feature is enabled.
 */
class GreenlightPayNoticeSelector(
    private val defaultState: Flowable<DashboardState>
) : (FeatureToggleResult) -> Publisher<out DashboardState> {
    override fun invoke(feature: FeatureToggleResult): Publisher<out DashboardState> =
        if (feature.isEnabled) {
            // Emits the fly-up state once, then completes.
            Flowable.just<DashboardState>(DashboardState.ShowGreenlightPayFlyUp)
        } else {
            // The default flow is returned unchanged, so what it emits is up to the caller.
            defaultState
        }
}
