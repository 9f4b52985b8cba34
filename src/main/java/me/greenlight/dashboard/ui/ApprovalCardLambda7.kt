/*
 * Declares a composable value that draws one ApprovalCard.Request inside a Box padded by the
 * theme's md spacing, sized by the card's own width and height constants.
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

internal val ApprovalCardLambda7: @Composable () -> Unit =
    @Composable {
        // TopStart pins the card to the top-left, or top-right under right-to-left layout; the
        // three handlers are inline empty lambdas, so invoking any does nothing.
        Box(
            modifier = Modifier.padding(GLUiTheme.spacing.md),
            contentAlignment = Alignment.TopStart
        ) { ApprovalCard.Request(
            { },
            { },
            { },
            "Transfer",
            "Jamie requested to buy $20.00 of AAPL",
            null,
            Modifier.width(ApprovalCard.ApprovalCardWidth).height(ApprovalCard.ApprovalCardHeight),
            ApprovalCard.Person(null, "Receiver"),
            ApprovalCard.Person(null, "Sender")
        ) }
    }
