/*
 * Renders the core retention screen content for a fixed Max-to-Core downgrade with the 2024 Core
 * GSR increase flag set to true. It uses a hard-coded start date and medium theme padding. Its
 * three navigation callbacks are the action objects.
 */
package me.greenlight.plan.v2.downgradetocoreretention

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.ui.token.GLUiTheme

internal class DowngradeFromMaxToCore2024CoreContent(
    private val fragment: DowngradeToCoreRetentionPlanFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The fragment is the receiver here, so CoreRetentionScreenContent can resolve as one of
        // its members or extensions.
        with(fragment) {
            CoreRetentionScreenContent(
                modifier = Modifier.padding(GLUiTheme.spacing.md),
                startDate = "05/23/2024",
                currentPlan = FamilyPlanType.MAX,
                downgradePlan = FamilyPlanType.CORE,
                has2024CoreGSRIncreaseEnabled = true,
                navigateToCheckout = DowngradeFromMaxToCore2024CoreAction1,
                navigateToStripedMap = DowngradeFromMaxToCore2024CoreAction2,
                navigateToCheckrAi = DowngradeFromMaxToCore2024CoreAction3,
            )
        }
    }
}
