/*
 * Renders the retention screen for a member leaving INVEST, with CORE offered and the price
 * increase notice switched on. It forwards fixed arguments, medium theme padding and three no-op
 * singleton handlers to the fragment's CoreRetentionScreenContent.
 */
package me.greenlight.plan.v2.downgradetocoreretention

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.ui.token.GLUiTheme

internal class DowngradeFromInvestToCore2024CorePriceIncreaseEnabledContent(
  private val fragment: DowngradeToCoreRetentionPlanFragment,
) {
  @Composable
  operator fun invoke() {
    // Passing singleton objects keeps the identity of each handler argument the same on every
    // recomposition.
    fragment.CoreRetentionScreenContent(
      modifier = Modifier.padding(GLUiTheme.spacing.md),
      introducingPriceDate = "05/23/2024",
      currentPlanType = FamilyPlanType.INVEST,
      upsellPlanType = FamilyPlanType.CORE,
      showTwentyFourCorePriceIncreaseNotice = true,
      upgradeButtonClick = DowngradeFromInvestToCore2024CorePriceIncreaseEnabledCallback1,
      skipButtonClick = DowngradeFromInvestToCore2024CorePriceIncreaseEnabledCallback2,
      cancelClick = DowngradeFromInvestToCore2024CorePriceIncreaseEnabledCallback3,
    )
  }
}
