/*
 * Supplies a PricingPlan by reading the fragment's arguments under the key on each call. A missing
 * or mistyped value makes the cast throw.
 */
package me.greenlight.plan.v2.selecttocore

import androidx.fragment.app.Fragment
import me.greenlight.platform.core.data.account.management.PricingPlan

class SelectToCoreEntryPricingPlanArgument(
    private val fragment: Fragment,
    private val key: String
) : () -> PricingPlan {
    override operator fun invoke(): PricingPlan = fragment.requireArguments()[key] as PricingPlan
}
