/*
 * Same as the false-flag preview, but passes true as the state's second argument, so the screen
 * renders its increase-enabled branch.
 */
package me.greenlight.plan.v2.coreretentionplanwarning

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.token.GLUiTheme

/**
 * Renders preview of the GSR-increase branch.
 */
internal class DowngradePlanFlyUpContentPreview_2024GSRIncreaseEnabledContent(
    private val fragment: CoreRetentionPlanWarningFragment
) {
    /**
     * Renders preview with increase flag enabled.
     */
    @Composable
    fun Content() {
        // Uses the theme's md spacing, the same padding as the false-flag preview.
        val tokens = GLUiTheme.spacing
        fragment.CoreRetentionScreenContent(
            Modifier.padding(tokens.md),
            CoreRetentionDowngradePlanState.Initialized(null, true),
            {},
            {}
        )
    }
}
