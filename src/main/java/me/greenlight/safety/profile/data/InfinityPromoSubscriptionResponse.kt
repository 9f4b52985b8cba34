/*
 * Holds a single pricing plan name, with no serialized-name mapping on its field.
 */
package me.greenlight.safety.profile.data

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class InfinityPromoSubscriptionResponse(
    val pricingPlanName: String
)
