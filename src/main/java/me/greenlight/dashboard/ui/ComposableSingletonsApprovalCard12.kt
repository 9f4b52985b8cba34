/*
 * Draws the same approval request preview as the card above, but adds a sender account and takes
 * its three callbacks from top-level no-op lambda values.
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
internal object ComposableSingletonsApprovalCard12 {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.padding(GLUiTheme.spacing.md)) {
            // The top-level lambda values hand Request the same instances on every recomposition,
            // instead of lambdas built at the call site; the sender Person gets null and the label
            // "Sender".
            ApprovalCard.Request(
                onApproveClick = ComposableSingletonsApprovalCard12Request1,
                onDenyClick = ComposableSingletonsApprovalCard12Request2,
                onDetailsClick = ComposableSingletonsApprovalCard12Request3,
                null,
                text = "Avery is requesting $5 from you",
                details = "Click to see details",
                modifier = Modifier
                    .width(ApprovalCard.ApprovalCardWidth)
                    .height(ApprovalCard.ApprovalCardHeight),
                logoResource = Icon.MoveMoney,
                senderAccount = ApprovalCard.Person(null, "Sender"),
            )
        }
    }
}
