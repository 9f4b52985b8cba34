/*
 * Draws one preview of an approval request card with empty click lambdas and fixed text, padded by
 * the theme, and sized to the card's own width and height constants.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/** Stable singleton for ApprovalCard */
internal object ComposableSingletonsApprovalCard11 {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.padding(GLUiTheme.spacing.md)) {
            // The bare null fills the fourth parameter, because Kotlin accepts a positional
            // argument among named ones only in its own slot; "$5" stays literal text because a
            // digit cannot start a string template.
            ApprovalCard.Request(
                onApproveClick = {},
                onDenyClick = {},
                onDetailsClick = {},
                null,
                text = "Avery is requesting $5 from you",
                details = "Click to see details",
                modifier = Modifier
                    .width(ApprovalCard.ApprovalCardWidth)
                    .height(ApprovalCard.ApprovalCardHeight),
                logoResource = Icon.MoveMoney,
            )
        }
    }
}
