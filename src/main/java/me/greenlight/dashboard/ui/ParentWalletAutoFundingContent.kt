/*
 * Draws a wallet card as a vertical Column with three parts: a tappable wallet summary showing the
 * title, the amount and a small primary add button; a horizontal divider; and an auto-funding
 * setup row. Each part has a minimum width of 300dp. Every callback is passed straight through,
 * and the function holds no state of its own.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Small
import me.greenlight.ui.token.GLUiTheme

/**
 * The BoxScope receiver means this can only be called inside a Box's content. The body never uses
 * the receiver.
 */
@Composable
fun BoxScope.ParentWalletAutoFundingContent(
    onWalletClick: () -> Unit,
    title: String,
    amount: String,
    onAutoFundingClick: (() -> Unit)?,
    headline: String,
    subtitle: String,
    primaryButtonText: String,
    onAddButtonClick: () -> Unit,
    primaryButtonAccessibilityLabel: String?,
) {
    Column(modifier = Modifier) {
        // The clickable modifier comes before padding, so the tap area takes in the padded space.
        // The bottom padding is sm, which matches the sm top padding of the setup row below the
        // divider.
        ParentWallet.WalletInfo(
            modifier = Modifier
                .requiredWidthIn(min = 300.dp, max = Dp.Unspecified)
                .clickable { onWalletClick() }
                .padding(
                    start = GLUiTheme.spacing.md,
                    top = GLUiTheme.spacing.md,
                    end = GLUiTheme.spacing.md,
                    bottom = GLUiTheme.spacing.sm,
                ),
            title = title,
            subtitle = amount,
        ) {
            // The button has its own onAddButtonClick handler, separate from the onWalletClick set
            // on the surrounding row.
            Element.Button.Primary.Small(
                text = primaryButtonText,
                onClick = onAddButtonClick,
                accessibilityLabel = primaryButtonAccessibilityLabel
            )
        }

        // The divider gets md horizontal insets so it lines up with the content padding of both
        // rows.
        Element.Line.Horizontal(
            modifier = Modifier
                .requiredWidthIn(min = 300.dp, max = Dp.Unspecified)
                .padding(horizontal = GLUiTheme.spacing.md)
        )

        ParentWallet.AutofundingSetup(
            modifier = Modifier
                .requiredWidthIn(min = 300.dp, max = Dp.Unspecified)
                .let { m ->
                    val clickable = onAutoFundingClick
                    // When onAutoFundingClick is null, the modifier is left unchanged, so the
                    // setup row has no click handling.
                    if (clickable != null) {
                        m.clickable(onClick = clickable)
                    } else {
                        m
                    }
                }
                .padding(
                    start = GLUiTheme.spacing.md,
                    top = GLUiTheme.spacing.sm,
                    end = GLUiTheme.spacing.md,
                    bottom = GLUiTheme.spacing.md,
                ),
            title = headline,
            subtitle = subtitle
        )
    }
}
