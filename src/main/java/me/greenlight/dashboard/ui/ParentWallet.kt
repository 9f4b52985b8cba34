package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Sm as SpaceSm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm as ContentSm
import me.greenlight.ui.token.GLUiTheme
import androidx.compose.ui.tooling.preview.Preview

/**
 * Wallet card composables for the parent dashboard.
 *
 * The card variants are `internal` to the dashboard module; the row helpers are private.
 */
@Suppress("unused", "FunctionName")
object ParentWallet {


    /**
     * A horizontal row showing a content block (title + subtitle) on the left
     * and an action [buttons] slot on the right.
     *
     * @param modifier Modifier for the row.
     * @param title The primary wallet label.
     * @param subtitle The supporting description text.
     * @param buttons Composable slot for action buttons placed to the right.
     */
    @Composable
    internal fun WalletInfo(
        modifier: Modifier = Modifier,
        title: String,
        subtitle: String,
        buttons: @Composable () -> Unit
    ) {
        // Vertical centering lines the buttons up with the middle of the title and subtitle block
        // rather than its top.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ContentSm is the import alias for the pattern Sm; it is separate from the element Sm
            // imported as SpaceSm. Weight 1f makes the title block take only the width left after
            // the buttons are measured, so long text wraps instead of pushing the buttons off the
            // row.
            Pattern.Emphasis.Base.ContentSm(
                title,
                subtitle,
                Modifier.weight(1f)
            )

            // The buttons are placed after the weighted content block, so they sit at the right
            // end of the row.
            buttons()
        }
    }

    /**
     * A simple wallet card showing a title, subtitle, and a primary add button.
     *
     * @param title The wallet title label.
     * @param subtitle The wallet subtitle / description.
     * @param primaryButtonText The text shown on the add button.
     * @param modifier Modifier for the card container.
     * @param primaryButtonAccessibilityLabel Accessibility description for the add button.
     * @param onAddButtonClick Callback invoked when the add button is tapped.
     * @param onWalletClick Callback invoked when the wallet card itself is tapped.
     */
    @Composable
    internal fun Simple(
        title: String,
        subtitle: String,
        primaryButtonText: String,
        modifier: Modifier = Modifier,
        primaryButtonAccessibilityLabel: String?,
        onAddButtonClick: () -> Unit,
        onWalletClick: () -> Unit
    ) {
        // Here the whole card is clickable through onWalletClick. The add button inside has its
        // own handler, onAddButtonClick.
        Element.Card.Elevated(
            modifier = modifier.fillMaxWidth(),
            onClick = onWalletClick
        ) {
            simpleContent(
                title = title,
                subtitle = subtitle,
                primaryButtonText = primaryButtonText,
                onAddButtonClick = onAddButtonClick,
                primaryButtonAccessibilityLabel = primaryButtonAccessibilityLabel
            )(this)
        }
    }

    /**
     * A wallet card with an add button and an options button.
     *
     * @param title The wallet title label.
     * @param subtitle The wallet subtitle / description.
     * @param primaryButtonText The text shown on the add button.
     * @param modifier Modifier for the card container.
     * @param primaryButtonAccessibilityLabel Accessibility description for the add button.
     * @param optionsButtonAccessibilityLabel Accessibility description for the options button.
     * @param onAddButtonClick Callback invoked when the add button is tapped.
     * @param onOptionsButtonClick Callback invoked when the options button is tapped.
     * @param onWalletClick Callback invoked when the wallet card itself is tapped.
     */
    @Composable
    internal fun WithOptions(
        title: String,
        subtitle: String,
        primaryButtonText: String,
        modifier: Modifier = Modifier,
        primaryButtonAccessibilityLabel: String?,
        optionsButtonAccessibilityLabel: String?,
        onAddButtonClick: () -> Unit,
        onOptionsButtonClick: () -> Unit,
        onWalletClick: () -> Unit
    ) {
        // Same card setup as Simple. The whole card forwards taps to onWalletClick, while the add
        // and options buttons get separate callbacks.
        Element.Card.Elevated(
            modifier = modifier.fillMaxWidth(),
            onClick = onWalletClick
        ) {
            withOptionsContent(
                title = title,
                subtitle = subtitle,
                primaryButtonText = primaryButtonText,
                onAddButtonClick = onAddButtonClick,
                primaryButtonAccessibilityLabel = primaryButtonAccessibilityLabel,
                onOptionsButtonClick = onOptionsButtonClick,
                optionsButtonAccessibilityLabel = optionsButtonAccessibilityLabel
            )(this)
        }
    }

    /**
     * A wallet card with autofunding info: title, amount display, headline/subtitle,
     * and an add button.
     *
     * @param title The wallet title text.
     * @param amount The formatted amount to display.
     * @param primaryButtonText The text on the add button.
     * @param primaryButtonAccessibilityLabel Accessibility description for the add button.
     * @param headline The headline for the autofunding section.
     * @param subtitle The subtitle describing the autofunding configuration.
     * @param modifier Modifier for the card container.
     * @param onAddButtonClick Callback invoked when the add button is tapped.
     * @param onWalletClick Callback invoked when the wallet card content area is tapped.
     * @param onAutoFundingClick Callback invoked when the autofunding section is tapped.
     */
    @Composable
    internal fun AutoFunding(
        title: String,
        amount: String,
        primaryButtonText: String,
        primaryButtonAccessibilityLabel: String?,
        headline: String,
        subtitle: String,
        modifier: Modifier = Modifier,
        onAddButtonClick: () -> Unit,
        onWalletClick: () -> Unit,
        onAutoFundingClick: (() -> Unit)?
    ) {
        // Unlike Simple and WithOptions, this card gets no onClick. onWalletClick and
        // onAutoFundingClick are passed to the content instead, so taps can be split between the
        // wallet area and the autofunding section.
        Element.Card.Elevated(
            modifier = modifier.fillMaxWidth(),
            cardPadding = PaddingValues(0.dp)
        ) {
            // onAutoFundingClick is nullable and is forwarded unchanged. What a null value does is
            // decided by the content composable.
            ParentWalletAutoFundingContent(
                onWalletClick = onWalletClick,
                title = title,
                amount = amount,
                onAutoFundingClick = onAutoFundingClick,
                headline = headline,
                subtitle = subtitle,
                primaryButtonText = primaryButtonText,
                onAddButtonClick = onAddButtonClick,
                primaryButtonAccessibilityLabel = primaryButtonAccessibilityLabel
            )

        }
    }

    /**
     * Like [AutoFunding] but with an additional options button.
     *
     * @param title The wallet title text.
     * @param amount The formatted amount to display.
     * @param primaryButtonText The text on the add button.
     * @param primaryButtonAccessibilityLabel Accessibility description for the add button.
     * @param optionsButtonAccessibilityLabel Accessibility description for the options button.
     * @param headline The headline for the autofunding section.
     * @param subtitle The subtitle describing the autofunding configuration.
     * @param modifier Modifier for the card container.
     * @param onAddButtonClick Callback invoked when the add button is tapped.
     * @param onWalletClick Callback invoked when the wallet card content area is tapped.
     * @param onOptionsButtonClick Callback invoked when the options button is tapped.
     * @param onAutoFundingClick Callback invoked when the autofunding section is tapped.
     */
    @Composable
    internal fun AutoFundingWithOptions(
        title: String,
        amount: String,
        primaryButtonText: String,
        primaryButtonAccessibilityLabel: String?,
        optionsButtonAccessibilityLabel: String?,
        headline: String,
        subtitle: String,
        modifier: Modifier = Modifier,
        onAddButtonClick: () -> Unit,
        onWalletClick: () -> Unit,
        onOptionsButtonClick: () -> Unit,
        onAutoFundingClick: (() -> Unit)?
    ) {
        // The layout matches AutoFunding: no card-level onClick and zero padding. Clicks and
        // insets are left to the content composable, which also receives the options button
        // handler.
        Element.Card.Elevated(
            modifier = modifier.fillMaxWidth(),
            cardPadding = PaddingValues(0.dp)
        ) {
            autoFundingWithOptionsContent(
                onWalletClick = onWalletClick,
                title = title,
                amount = amount,
                onAutoFundingClick = onAutoFundingClick,
                headline = headline,
                subtitle = subtitle,
                primaryButtonText = primaryButtonText,
                onAddButtonClick = onAddButtonClick,
                primaryButtonAccessibilityLabel = primaryButtonAccessibilityLabel,
                onOptionsButtonClick = onOptionsButtonClick,
                optionsButtonAccessibilityLabel = optionsButtonAccessibilityLabel
            )(this)


        }
    }

    /**
     * Autofunding setup row — shows a title, subtitle, and a caret.
     *
     * @param modifier Modifier for the row.
     * @param title The autofunding setup title.
     * @param subtitle The autofunding setup subtitle.
     */
    @Composable
    internal fun AutofundingSetup(
        modifier: Modifier = Modifier,
        title: String,
        subtitle: String
    ) {

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f keeps the caret pinned to the trailing edge, whatever the length of the
            // title and subtitle.
            Pattern.Content.Base.Detail.ContentSm(
                title,
                subtitle,
                Modifier.weight(1f)
            )
            // The small horizontal space keeps the caret from touching the text when the weighted
            // block fills its width.
            Element.Space.Horizontal.SpaceSm()
            Element.caret(
                tint = GLUiTheme.colors.primaryVariant
            )
        }
    }

}

@Preview
@Composable
private fun ParentWalletSimplePreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentWalletWithOptionsPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentWalletAutoFundingPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentWalletAutoFundingWithOptionsPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentWalletAutoFundingListPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentWalletAutoFundingCarouselPreview() {
    GLUiTheme {
    }
}
