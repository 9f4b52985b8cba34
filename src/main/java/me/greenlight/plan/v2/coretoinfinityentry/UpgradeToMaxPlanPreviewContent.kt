/*
 * Renders the same fixed Max-plan preview content as the price-increase variant, but with the
 * Core-to-Plus flow flag false. Empty click handlers keep it free of any navigation.
 */
package me.greenlight.plan.v2.coretoinfinityentry

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.math.BigDecimal
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.PricingPlan

@Composable
internal fun CoreToNextPlanEntryFragment.UpgradeToMaxPlanPreviewContent() {
  // The only argument that differs from the price-increase preview is isCoreToPlusFlow, so
  // comparing the two isolates that flag's effect on the layout.
  CoreToNextPlanScreenContent(
    modifier = Modifier,
    familyRenewalDate = "06/29/2024",
    nextPlan = PricingPlan(
      name = FamilyPlanType.MAX,
      price = BigDecimal(9.98.toString())
    ),
    isPreview = true,
    isCoreToPlusFlow = false,
    onUpgradeButtonClick = {},
    onNotNowButtonClick = {},
  )
}
