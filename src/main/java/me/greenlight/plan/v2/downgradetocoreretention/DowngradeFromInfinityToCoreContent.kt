/*
 * Composable that draws the core retention screen for an Infinity-to-Core downgrade with the
 * boolean flag set to false.
 */
package me.greenlight.plan.v2.downgradetocoreretention

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.ui.token.GLUiTheme

internal class DowngradeFromInfinityToCoreContent(
    private val fragment: DowngradeToCoreRetentionPlanFragment,
) {
    @Composable
    operator fun invoke() {
        // with(fragment) makes the fragment the receiver, so CoreRetentionScreenContent is
        // resolved against it.
        with(fragment) {
            // Only the false flag and the three no-op objects differ from the 2024 price increase
            // content; the callbacks never act.
            CoreRetentionScreenContent(
                Modifier.padding(GLUiTheme.spacing.md),
                "05/23/2024",
                FamilyPlanType.INFINITY,
                FamilyPlanType.CORE,
                false,
                DowngradeFromInfinityToCoreNoOp1,
                DowngradeFromInfinityToCoreNoOp2,
                DowngradeFromInfinityToCoreNoOp3,
            )
        }
    }
}
