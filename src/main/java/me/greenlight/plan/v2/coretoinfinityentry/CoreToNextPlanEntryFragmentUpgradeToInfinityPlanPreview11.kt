/*
 * Renders the plan screen content for a preview with fixed sample data: an upgrade to the INFINITY
 * family plan at 14.98 per month, no edit required, and callbacks that do nothing.
 */
package me.greenlight.plan.v2.coretoinfinityentry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.PricingPlan

private class CoreToNextPlanEntryFragmentUpgradeToInfinityPlanPreview11(
    private val fragment: CoreToNextPlanEntryFragment,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        fragment.CoreToNextPlanScreenContent(
            modifier = Modifier,
            nextBillingDate = "06/29/2024",
            nextPricingPlan = PricingPlan(
                familyPlan = FamilyPlanType.INFINITY,
                pricePerMonth = 14.98.toBigDecimal(),
            ),
            isUpgrade = true,
            isEditRequired = false,
            onNavigateToNext = {},
            onShowGuideToBenefitsClicked = {},
        )
    }
}
