/*
 * When the feature is enabled, pairs digital card eligibility with whether the fly-up was already
 * seen and combines them with the zipper. When the feature is disabled, it just emits false.
 */
package me.greenlight.domain.dashboard

import io.reactivex.Flowable

import me.greenlight.platform.core.data.optimizely.FeaturesResponse

import org.reactivestreams.Publisher

internal class ShouldPresentIcpFlyUp(
    private val checkIsDigitalCardEligible: Flowable<Boolean>,
    private val duc: DashboardUseCase
) : (FeaturesResponse) -> Publisher<out Boolean> {
    override fun invoke(featureResponse: FeaturesResponse) = when (featureResponse.isEnabled) {
        true -> Flowable
            .zip(checkIsDigitalCardEligible, Flowable.just(duc.settings.hasSeenICPFlyUp()), ShouldPresentIcpZipper)
        false -> Flowable.just(false)
    }
}
