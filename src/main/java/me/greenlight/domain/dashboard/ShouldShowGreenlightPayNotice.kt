/*
 * Decides whether to show the pay notice. A disabled toggle emits false. An enabled toggle feeds
 * true into the check, so the result then depends only on whether the active child has a phone
 * number.
 */
package me.greenlight.domain.dashboard

import io.reactivex.Flowable

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult

import org.reactivestreams.Publisher

internal class ShouldShowGreenlightPayNotice(
    private val duc: DashboardUseCase
) : (FeatureToggleResult) -> Publisher<out Boolean> {
    override fun invoke(feature: FeatureToggleResult): Publisher<out Boolean> {
        val shouldShowGreenlightPayNoticeCheck = ShouldShowGreenlightPayNoticeCheck(duc)
        return when (feature.isEnabled) {
            true -> Flowable
                .just<Boolean>(true)
                .map(shouldShowGreenlightPayNoticeCheck)
            false -> Flowable.just(false)
        }
    }
}
