/*
 * Combines a feature response and a digital card eligibility response into a Pair, in that order.
 * ManageCardStartedMapper reads first as the features and second as the eligibility, so the order
 * must stay as it is.
 */
package me.greenlight.debit.v1.management.managecardhub

import me.greenlight.platform.core.data.card.DigitalCardEligibilityResponse
import me.greenlight.platform.core.data.optimizely.FeaturesResponse

object FeaturesAndEligibilityPairer : (
    FeaturesResponse, DigitalCardEligibilityResponse,
) -> Pair<FeaturesResponse, DigitalCardEligibilityResponse> {
    override fun invoke(
        featureResponse: FeaturesResponse,
        digitalCardEligibilityResponse: DigitalCardEligibilityResponse,
    ): Pair<FeaturesResponse, DigitalCardEligibilityResponse> {
        return featureResponse to digitalCardEligibilityResponse
    }
}
