/*
 * Builds the content of a wallet card as a lambda that runs inside a BoxScope. The card stacks
 * three pieces in a top-aligned, start-aligned Column: a wallet info row with the add and options
 * buttons, a horizontal divider, and an auto-funding row. Each piece has a minimum width of 300
 * dp. Nothing is drawn until the caller invokes the returned lambda inside a Box.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.token.GLUiTheme

/**
 * Returns a lambda instead of emitting UI directly, so the parameters are captured now and the
 * Column is composed only where the caller runs it.
 */
@Composable
internal fun autoFundingWithOptionsContent(
    onWalletClick: () -> Unit,
    title: String,
    amount: String,
    onAutoFundingClick: (() -> Unit)?,
    headline: String,
    subtitle: String,
    primaryButtonText: String,
    onAddButtonClick: () -> Unit,
    primaryButtonAccessibilityLabel: String?,
    onOptionsButtonClick: () -> Unit,
    optionsButtonAccessibilityLabel: String?,
): @Composable BoxScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The amount is passed as the subtitle. clickable comes before padding, so the padded area
        // is also part of the touch target that calls onWalletClick.
        ParentWallet.WalletInfo(
            modifier = Modifier
                .requiredWidthIn(min = 300.dp)
                .clickable { onWalletClick() }
                .padding(start = GLUiTheme.spacing.md, end = GLUiTheme.spacing.md, top = GLUiTheme.spacing.md, bottom = GLUiTheme.spacing.sm),
            title = title,
            subtitle = amount,
        ) {
            // The trailing lambda places the add button and the icon-only options button in the
            // wallet row.
            withOptionsButtonsContent(
                primaryButtonText,
                onAddButtonClick,
                primaryButtonAccessibilityLabel,
                onOptionsButtonClick,
                optionsButtonAccessibilityLabel,
            )
        }
        // The md horizontal padding matches the side padding of the rows above and below, so the
        // divider lines up with their content.
        Element.Line.Horizontal(
            modifier = Modifier
                .requiredWidthIn(min = 300.dp)
                .padding(horizontal = GLUiTheme.spacing.md),
        )
        // The sm top and md bottom padding mirror the wallet row's md top and sm bottom, so the
        // divider has a small gap on each side.
        ParentWallet.AutofundingSetup(
            modifier = Modifier
                .requiredWidthIn(min = 300.dp)
                // The auto-funding row is only clickable when a handler is given
                .then(if (onAutoFundingClick != null) {
                    Modifier.clickable { onAutoFundingClick() }
                } else {
                    // With no handler, the empty Modifier adds nothing to the chain, so the row is
                    // not clickable.
                    Modifier
                })
                .padding(start = GLUiTheme.spacing.md, end = GLUiTheme.spacing.md, top = GLUiTheme.spacing.sm, bottom = GLUiTheme.spacing.md),
            title = headline,
            subtitle = subtitle,
        )
    }
}
