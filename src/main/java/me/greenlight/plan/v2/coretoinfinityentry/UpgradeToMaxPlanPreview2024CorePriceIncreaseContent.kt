/*
 * Renders the plan screen content with a fixed renewal date and a Max plan, with preview mode on
 * and the Core-to-Plus flow flag set. Both button callbacks do nothing, so the content draws
 * without any navigation.
 */
package me.greenlight.plan.v2.coretoinfinityentry

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.math.BigDecimal
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.PricingPlan

@Composable
internal fun CoreToNextPlanEntryFragment.UpgradeToMaxPlanPreview2024CorePriceIncreaseContent() {
  // Building BigDecimal from 9.98.toString() gives exactly 9.98, where BigDecimal(9.98) would keep
  // the double's long binary expansion.
  CoreToNextPlanScreenContent(
    modifier = Modifier,
    familyRenewalDate = "06/29/2024",
    nextPlan = PricingPlan(
      name = FamilyPlanType.MAX,
      price = BigDecimal(9.98.toString())
    ),
    isPreview = true,
    isCoreToPlusFlow = true,
    onUpgradeButtonClick = {},
    onNotNowButtonClick = {},
  )
}
