/*
 * Shows a modal bottom sheet that asks the user to reverify a bank link, filled from
 * PlaidReVerificationMetadata. PlaidVerificationBottomSheet opens the sheet, appends theme padding
 * to the caller's modifier and passes the metadata strings, loading flags and callbacks to Content
 * by position. Content stacks a title/subtitle block, a full-width primary button and an optional
 * tertiary negative button. It cross-wires the two loading flags so that an action running on one
 * button blocks the other. Loading state comes from the caller and is only reflected here; the
 * previews cover the button and loading combinations.
 */
package me.greenlight.fundingsources.ui.add.fundingsource

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.ColorPreviewTable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.pattern.Lg
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme

/**
 * The trailing positional arguments map to shouldShowNegativeCta = true, isPrimaryCtaLoading =
 * false, onPrimaryCtaClick, isNegativeCtaLoading = false and onNegativeCtaClick, so both buttons
 * are idle and enabled.
 */
@Composable
@Preview
private fun reverifySheetPreview() {
    ColorPreviewTable.Vertical(
        modifier = Modifier.height(600.dp),
        light = {
            Content(
                modifier = Modifier,
                title = "Reconnect your bank account",
                subtitle = "Your bank account is disconnected. You can use Plaid to reconnect and access your funds instantly.",
                primaryCtaText = "Verify now",
                negativeCtaText = "Remove bank account",
                true,
                false,
                {},
                false,
                {},
            )
        },
    )
}

/**
 * Same strings with shouldShowNegativeCta false, so only the primary button is drawn.
 */
@Composable
@Preview
private fun reverifySheetAltPreview() {
    ColorPreviewTable.Vertical(
        modifier = Modifier.height(600.dp),
        light = {
            Content(
                modifier = Modifier,
                title = "Reconnect your bank account",
                subtitle = "Your bank account is disconnected. You can use Plaid to reconnect and access your funds instantly.",
                primaryCtaText = "Verify now",
                negativeCtaText = "Remove bank account",
                false,
                false,
                {},
                false,
                {},
            )
        },
    )
}

/**
 * Negative button shown and isPrimaryCtaLoading true: the primary button shows loading, and the
 * negative one is disabled because its enabled value is the inverse of that flag.
 */
@Composable
@Preview
private fun reverifySheetThirdPreview() {
    ColorPreviewTable.Vertical(
        modifier = Modifier.height(600.dp),
        light = {
            Content(
                modifier = Modifier,
                title = "Reconnect your bank account",
                subtitle = "Your bank account is disconnected. You can use Plaid to reconnect and access your funds instantly.",
                primaryCtaText = "Verify now",
                negativeCtaText = "Remove bank account",
                true,
                true,
                {},
                false,
                {},
            )
        },
    )
}

/**
 * Unlike the pending sheet, the loading state for both actions is passed in by the caller, and
 * this function forwards it unchanged to Content.
 */
@Composable
fun PlaidVerificationBottomSheet(
    metadata: FundingSourcesDTO.PlaidReVerificationMetadata,
    isPrimaryCtaLoading: Boolean,
    onPrimaryCtaClick: () -> Unit,
    shouldShowNegativeCta: Boolean,
    isNegativeCtaLoading: Boolean,
    onNegativeCtaClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // The arguments after modifier are positional and must follow Content's parameter order.
        // That order differs from this function's, with shouldShowNegativeCta placed before the
        // loading flags, so swapping two Boolean arguments here would still compile but would mix
        // up the flags.
        Content(
            modifier = modifier.padding(
                start = GLUiTheme.spacing.md,
                top = GLUiTheme.spacing.lg,
                end = GLUiTheme.spacing.md,
                bottom = GLUiTheme.spacing.xxl,
            ),
            metadata.title,
            metadata.message,
            metadata.ctaPrimary,
            metadata.ctaNegative,
            shouldShowNegativeCta,
            isPrimaryCtaLoading,
            onPrimaryCtaClick,
            isNegativeCtaLoading,
            onNegativeCtaClick,
        )
    }
}

/**
 * Both loading flags may be true at once, and then each button shows loading and is disabled, as
 * ContentLoadingPreview renders. When shouldShowNegativeCta is false, isNegativeCtaLoading still
 * disables the primary button even though no negative button is visible.
 */
@Composable
internal fun Content(
    modifier: Modifier,
    title: String,
    subtitle: String,
    primaryCtaText: String,
    negativeCtaText: String,
    shouldShowNegativeCta: Boolean,
    isPrimaryCtaLoading: Boolean,
    onPrimaryCtaClick: () -> Unit,
    isNegativeCtaLoading: Boolean,
    onNegativeCtaClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Uses the Lg detail pattern imported from ui.pattern, where the pending sheet uses the Md
        // variant.
        Pattern.Content.Base.Detail.Lg(
            title = title,
            subtitle = subtitle
        )
        Element.Space.Vertical.Lg()
        // Each button is disabled while the other one is loading
        Element.Button.Primary.Full(
            text = primaryCtaText,
            onClick = onPrimaryCtaClick,
            enabled = !isNegativeCtaLoading,
            loading = isPrimaryCtaLoading
        )

        // The spacer is inside the branch so the column ends right after the primary button when
        // the negative action is hidden.
        if (shouldShowNegativeCta) {
            Element.Space.Vertical.Lg()
            Element.Button.TertiaryNegative.Full(
                text = negativeCtaText,
                onClick = onNegativeCtaClick,
                enabled = !isPrimaryCtaLoading,
                loading = isNegativeCtaLoading,
            )
        }
    }
}

/**
 * These previews call Content directly, so they add the surface background and the same padding
 * the sheet would otherwise apply.
 */
@Preview
@Composable
private fun ContentPreview() = GLUiTheme {
    Content(
        modifier = Modifier
            .background(GLUiTheme.colors.primarySurface)
            .padding(
                start = GLUiTheme.spacing.md,
                top = GLUiTheme.spacing.lg,
                end = GLUiTheme.spacing.md,
                bottom = GLUiTheme.spacing.xxl,
            ),
        title = "Title",
        subtitle = "Subtitle",
        primaryCtaText = "Primary",
        negativeCtaText = "Negative",
        shouldShowNegativeCta = true,
        isPrimaryCtaLoading = false,
        onPrimaryCtaClick = {},
        isNegativeCtaLoading = false,
        onNegativeCtaClick = {}
    )
}

/**
 * Negative button hidden, so only the primary button follows the header.
 */
@Preview
@Composable
private fun ContentNoNegativeButtonPreview() = GLUiTheme {
    Content(
        modifier = Modifier
            .background(GLUiTheme.colors.primarySurface)
            .padding(
                start = GLUiTheme.spacing.md,
                top = GLUiTheme.spacing.lg,
                end = GLUiTheme.spacing.md,
                bottom = GLUiTheme.spacing.xxl,
            ),
        title = "Title",
        subtitle = "Subtitle",
        primaryCtaText = "Primary",
        negativeCtaText = "Negative",
        shouldShowNegativeCta = false,
        isPrimaryCtaLoading = false,
        onPrimaryCtaClick = {},
        isNegativeCtaLoading = false,
        onNegativeCtaClick = {},
    )
}

/**
 * Both flags true shows the mutual blocking: each button is loading and disabled at the same time.
 */
@Preview
@Composable
private fun ContentLoadingPreview() = GLUiTheme {
    Content(
        modifier = Modifier
            .background(GLUiTheme.colors.primarySurface)
            .padding(
                start = GLUiTheme.spacing.md,
                top = GLUiTheme.spacing.lg,
                end = GLUiTheme.spacing.md,
                bottom = GLUiTheme.spacing.xxl,
            ),
        title = "Title",
        subtitle = "Subtitle",
        primaryCtaText = "Primary",
        negativeCtaText = "Negative",
        shouldShowNegativeCta = true,
        isPrimaryCtaLoading = true,
        onPrimaryCtaClick = {},
        isNegativeCtaLoading = true,
        onNegativeCtaClick = {},
    )
}
