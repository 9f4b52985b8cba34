/*
 * Renders the select-to-core screen with fixed sample data for previewing the layout: a CORE plan
 * priced at 4.99 and a click handler that does nothing.
 */
package me.greenlight.plan.v2.selecttocore

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.PricingPlan

@Composable
internal fun SelectToCoreEntryFragment.SelectToCoreEntryPreviewContent() {
    SelectToCoreScreenContent(
        Modifier,
        "06/29/2024",
        PricingPlan(FamilyPlanType.CORE, 4.99.toBigDecimal()),
        SelectToCoreEntryPreviewOnClick
    )
}
