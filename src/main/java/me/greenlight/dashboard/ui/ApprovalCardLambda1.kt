/*
 * Renders one ApprovalCard.Request with fixed sample text inside a Box padded by the theme's
 * medium spacing, sized by the card's own width and height constants.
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
internal fun ApprovalCardLambda1() {
    Box(
        modifier = Modifier.padding(GLUiTheme.spacing.md),
        contentAlignment = Alignment.TopStart,
    ) {
        // The three empty lambdas fill the leading positional parameters, so any callback the card
        // fires has no effect; each Person gets null plus a label.
        ApprovalCard.Request(
            {},
            {},
            {},
            title = "Request",
            subtitle = "Olivia requested $20.00",
            info = "to Spend Anywhere",
            modifier = Modifier
                .width(ApprovalCard.ApprovalCardWidth)
                .height(ApprovalCard.ApprovalCardHeight),
            person = ApprovalCard.Person(null, "Receiver"),
            secondPerson = ApprovalCard.Person(null, "Sender"),
        )
    }
}
