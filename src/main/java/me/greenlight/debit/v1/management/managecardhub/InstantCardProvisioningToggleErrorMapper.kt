/*
 * Maps any feature-flag fetch error to a disabled feature response with an empty variation key and
 * no variables.
 */
package me.greenlight.debit.v1.management.managecardhub

import me.greenlight.platform.core.data.optimizely.FeaturesResponse

internal object InstantCardProvisioningToggleErrorMapper : (Throwable) -> FeaturesResponse {
    override fun invoke(it: Throwable) = FeaturesResponse(
        isEnabled = false,
        variationKey = "",
        variables = emptyMap()
    )
}
