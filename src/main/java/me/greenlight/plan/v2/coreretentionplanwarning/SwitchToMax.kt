/*
 * Event bundling a confirmation response with the new pricing plan; as a data class it compares by
 * value.
 */
package me.greenlight.plan.v2.coreretentionplanwarning

import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.PricingPlan

data class SwitchToMax(
    val confirmationResponse: ConfirmationResponse,
    val newPricingPlan: PricingPlan
) : CoreRetentionPlanWarningUiEvent()
