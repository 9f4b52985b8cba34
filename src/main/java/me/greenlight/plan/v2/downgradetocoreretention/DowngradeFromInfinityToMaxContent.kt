/*
 * Renders the retention screen for a member leaving INFINITY with MAX offered, with the notice
 * flag off. It forwards medium padding, a fixed price date and three no-op singleton handlers to
 * the fragment's CoreRetentionScreenContent.
 */
package me.greenlight.plan.v2.downgradetocoreretention

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.ui.token.GLUiTheme

internal class DowngradeFromInfinityToMaxContent(
  private val fragment: DowngradeToCoreRetentionPlanFragment,
) {
  @Composable
  operator fun invoke() {
    // This call differs from the price-increase-enabled INFINITY-to-MAX content only in the notice
    // flag and the handler objects.
    fragment.CoreRetentionScreenContent(
      modifier = Modifier.padding(GLUiTheme.spacing.md),
      introducingPriceDate = "05/23/2024",
      currentPlanType = FamilyPlanType.INFINITY,
      upsellPlanType = FamilyPlanType.MAX,
      showTwentyFourCorePriceIncreaseNotice = false,
      upgradeButtonClick = DowngradeFromInfinityToMaxCallback1,
      skipButtonClick = DowngradeFromInfinityToMaxCallback2,
      cancelClick = DowngradeFromInfinityToMaxCallback3,
    )
  }
}
