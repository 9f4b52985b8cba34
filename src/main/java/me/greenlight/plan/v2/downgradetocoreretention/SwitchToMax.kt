/*
 * UI event pairing a ConfirmationResponse with the new PricingPlan; as a data class, its equality
 * and copy cover both fields.
 */
package me.greenlight.plan.v2.downgradetocoreretention

import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.PricingPlan

data class SwitchToMax(
    val confirmationResponse: ConfirmationResponse,
    val newPricingPlan: PricingPlan
) : DowngradeToCoreRetentionPlanUiEvent()
