/*
 * Composable that draws the core retention screen for an Infinity-to-Core downgrade with the
 * boolean flag set to true.
 */
package me.greenlight.plan.v2.downgradetocoreretention

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.ui.token.GLUiTheme

internal class DowngradeFromInfinityToCore2024PriceIncreaseContent(
    private val fragment: DowngradeToCoreRetentionPlanFragment,
) {
    @Composable
    operator fun invoke() {
        // with(fragment) makes the fragment the receiver, so CoreRetentionScreenContent is
        // resolved against it.
        with(fragment) {
            // Every argument is fixed: padding, a date string, INFINITY then CORE, true, and three
            // do-nothing objects, so the three callback slots never act.
            CoreRetentionScreenContent(
                Modifier.padding(GLUiTheme.spacing.md),
                "05/23/2024",
                FamilyPlanType.INFINITY,
                FamilyPlanType.CORE,
                true,
                DowngradeFromInfinityToCore2024NoOp1,
                DowngradeFromInfinityToCore2024NoOp2,
                DowngradeFromInfinityToCore2024NoOp3,
            )
        }
    }
}
