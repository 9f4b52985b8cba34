/*
 * Stores a sample DebitWarningCard for a rejected custom card image. It fills in the primary and
 * secondary labels, pads the card by the theme's md spacing, and passes an empty primary click
 * handler.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

object ComposableSingletonsWarningCardKt {
    internal val lambda_1: @Composable () -> Unit = {
        DebitWarningCard(
            title = "Custom card image was rejected",
            message = "Please upload a new image to receive your custom debit card",
            primaryLabel = "Upload image",
            onPrimaryClick = {},
            modifier = Modifier.padding(GLUiTheme.spacing.md),
            secondaryLabel = "Cancel order",
        )
    }
}
