/*
 * Downgrade-reasons event that pairs a confirmation response with the pricing plan to switch to.
 */
package me.greenlight.plan.v2.downgradereasons

import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.PricingPlan

data class SwitchToCore(
        val confirmationResponse: ConfirmationResponse,
        val newPricingPlan: PricingPlan
) : DowngradeReasonsUiEvent()
