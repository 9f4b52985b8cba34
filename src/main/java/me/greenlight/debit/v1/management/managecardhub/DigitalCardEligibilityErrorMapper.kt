/*
 * Maps any error from a digital-card eligibility lookup to a response with eligibility set to
 * false.
 */
package me.greenlight.debit.v1.management.managecardhub

import me.greenlight.platform.core.data.card.DigitalCardEligibilityResponse

internal object DigitalCardEligibilityErrorMapper :
    (Throwable) -> DigitalCardEligibilityResponse {
    override fun invoke(it: Throwable) = DigitalCardEligibilityResponse(
        isDigitalCardEligible = false
    )
}
