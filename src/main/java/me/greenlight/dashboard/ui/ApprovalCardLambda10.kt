/*
 * Renders an ApprovalCard.Request with fixed text in a Box padded by the theme's medium spacing,
 * passing null for both person arguments.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun ApprovalCardLambda10() {
    Box(
        modifier = Modifier.padding(GLUiTheme.spacing.md),
        contentAlignment = Alignment.TopStart,
    ) {
        // Both person and secondPerson are null here, and the three leading lambdas are empty, so
        // any callback the card fires has no effect.
        ApprovalCard.Request(
            {},
            {},
            {},
            title = "Request to Spend Anywhere",
            subtitle = "Joseph is requesting $5 from you",
            info = "Click to see details",
            modifier = Modifier
                .width(ApprovalCard.ApprovalCardWidth)
                .height(ApprovalCard.ApprovalCardHeight),
            person = null,
            secondPerson = null,
        )
    }
}
