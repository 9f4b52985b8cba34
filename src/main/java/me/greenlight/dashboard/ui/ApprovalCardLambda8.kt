/*
 * Declares a composable value that draws an ApprovalCard.Request with a third text line and one
 * Person, passing null in the final slot.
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

internal val ApprovalCardLambda8: @Composable () -> Unit =
    @Composable {
        // Uses the same padded TopStart Box and fixed size as before; the handlers are three
        // top-level empty lambdas, so each keeps one identity across recompositions.
        Box(
            modifier = Modifier.padding(GLUiTheme.spacing.md),
            contentAlignment = Alignment.TopStart
        ) { ApprovalCard.Request(
            ApprovalCardLambda8Callback1,
            ApprovalCardLambda8Callback2,
            ApprovalCardLambda8Callback3,
            "Transfer",
            "Jamie Sample wants to move $15.00",
            "to Cash to Invest",
            Modifier.width(ApprovalCard.ApprovalCardWidth).height(ApprovalCard.ApprovalCardHeight),
            ApprovalCard.Person(null, "Receiver"),
            null
        ) }
    }
