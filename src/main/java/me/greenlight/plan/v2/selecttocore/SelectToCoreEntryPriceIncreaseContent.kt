/*
 * Renders the same screen content as the preview with fixed sample data, but the CORE plan is
 * priced at 5.99. This shows the layout at the higher price, with a click handler that does
 * nothing.
 */
package me.greenlight.plan.v2.selecttocore

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.PricingPlan

@Composable
internal fun SelectToCoreEntryFragment.SelectToCoreEntryPriceIncreaseContent() {
    SelectToCoreScreenContent(
        Modifier,
        "06/29/2024",
        PricingPlan(FamilyPlanType.CORE, 5.99.toBigDecimal()),
        SelectToCoreEntryPriceIncreaseOnClick
    )
}
