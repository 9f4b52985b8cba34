/*
 * Reduces the digital card eligibility response to its eligibility flag, so it can flow on as a
 * Boolean stream value.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.card.DigitalCardEligibilityResponse

internal object IsDigitalCardEligibleMapper : (DigitalCardEligibilityResponse) -> Boolean {
    override fun invoke(it: DigitalCardEligibilityResponse): Boolean = it.isDigitalCardEligible
}
