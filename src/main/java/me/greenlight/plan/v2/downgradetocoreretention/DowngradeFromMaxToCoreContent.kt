/*
 * Renders the same fixed Max-to-Core retention content as the 2024 variant, with the same start
 * date and padding. The differences are that the 2024 Core GSR increase flag is false and each
 * navigation callback is an empty lambda.
 */
package me.greenlight.plan.v2.downgradetocoreretention

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.ui.token.GLUiTheme

internal class DowngradeFromMaxToCoreContent(
    private val fragment: DowngradeToCoreRetentionPlanFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The fragment is the receiver so the screen composable can resolve against it.
        with(fragment) {
            CoreRetentionScreenContent(
                modifier = Modifier.padding(GLUiTheme.spacing.md),
                startDate = "05/23/2024",
                currentPlan = FamilyPlanType.MAX,
                downgradePlan = FamilyPlanType.CORE,
                has2024CoreGSRIncreaseEnabled = false,
                navigateToCheckout = {},
                navigateToStripedMap = {},
                navigateToCheckrAi = {},
            )
        }
    }
}
