/*
 * Provides a DebitNeutralCard with fixed expiry and shipping-address text, empty callbacks and md
 * theme padding, plus the same card on a Surface in the screen surface color.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsNeutralCardKt {
    internal val `lambda-1` =
        @Composable {
            DebitNeutralCard(
                mainText = "This card expires in 30 days",
                supportingText = "Confirm your shipping address to receive your replacement card at the right place",
                actionText = "Confirm shipping address",
                onActionClicked = {},
                modifier = Modifier.padding(GLUiTheme.spacing.md),
                onBackClicked = {},
            )
        }
    internal val `lambda-2` =
        @Composable {
            // lambda-1 is declared first, so it is already set when this value is built.
            Surface(backgroundColor = GLUiTheme.colors.screenSurface, content = `lambda-1`)
        }
}
