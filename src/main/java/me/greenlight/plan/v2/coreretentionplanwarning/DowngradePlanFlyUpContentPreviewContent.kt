/*
 * Calls the fragment's screen content with a fixed initialized state whose second argument is
 * false and two empty callbacks, rendering that branch on its own.
 */
package me.greenlight.plan.v2.coreretentionplanwarning

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.token.GLUiTheme

/**
 * Renders preview of the no-GSR-increase branch.
 */
internal class DowngradePlanFlyUpContentPreviewContent(
    private val fragment: CoreRetentionPlanWarningFragment
) {
    /**
     * Renders preview with increase flag disabled.
     */
    @Composable
    fun Content() {
        val tokens = GLUiTheme.spacing
        // Both lambdas are empty, so taps in this rendering trigger nothing.
        fragment.CoreRetentionScreenContent(
            Modifier.padding(tokens.md),
            CoreRetentionDowngradePlanState.Initialized(null, false),
            {},
            {}
        )
    }
}
