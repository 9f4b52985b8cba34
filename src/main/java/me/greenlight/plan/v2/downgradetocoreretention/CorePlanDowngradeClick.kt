/*
 * Click handler that chooses between two callbacks from the plan it was built with: a core plan
 * runs the core downgrade callback.
 */
package me.greenlight.plan.v2.downgradetocoreretention

import me.greenlight.plan.util.isCore
import me.greenlight.platform.core.data.FamilyPlanType

internal class CorePlanDowngradeClick(
    private val potentialDowngradePlan: FamilyPlanType,
    private val onDowngradePlanToCoreClick: () -> Unit,
    private val onDowngradePlanToMaxClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Every plan for which isCore() is false, whatever its type, goes to
        // onDowngradePlanToMaxClick.
        if (potentialDowngradePlan.isCore()) {
            onDowngradePlanToCoreClick()
        } else {
            onDowngradePlanToMaxClick()
        }
    }
}
