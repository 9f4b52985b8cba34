/*
 * Downgrade-reasons event with the same shape as SwitchToCore: a confirmation response plus the
 * target pricing plan.
 */
package me.greenlight.plan.v2.downgradereasons

import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.PricingPlan

data class SwitchToMax(
        val confirmationResponse: ConfirmationResponse,
        val newPricingPlan: PricingPlan
) : DowngradeReasonsUiEvent()
