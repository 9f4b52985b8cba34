/*
 * Shows a modal bottom sheet for a funding source that is still pending, filled from
 * PendingAccountMetadata. PendingFundingSourceBottomSheet opens the sheet, adds theme padding to
 * the caller's modifier and passes the metadata strings and callbacks to Content. Content stacks a
 * title/subtitle block and a full-width primary button, and adds a spaced tertiary negative button
 * only when shouldShowNegativeCta is true. The preview functions drive Content or the whole sheet
 * with fixed strings and no-op callbacks.
 */
package me.greenlight.fundingsources.ui.add.fundingsource

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.ColorPreviewTable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.PreviewLightDark
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.pattern.Md
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme

/**
 * Light-only preview of Content with the negative button shown; the bare true comes after the
 * named arguments and fills the shouldShowNegativeCta slot by position.
 */
@Composable
@Preview
private fun pendingSheetPreview() {
    ColorPreviewTable.Vertical(
        modifier = Modifier.height(500.dp),
        light = {
            Content(
                modifier = Modifier,
                title = "We are verifying this bank account",
                subtitle = "We can continue to verify your account in the background. You will be notified once it has been verified. You will not be able to make use of this account until it has been verified.",
                primaryCtaText = "I understand",
                onPrimaryCtaClick = {},
                negativeCtaText = "Remove funding source",
                true,
                onNegativeCtaClick = {},
            )
        },
    )
}

/**
 * Same as the preview above but with false in that slot, so the column ends after the primary
 * button.
 */
@Composable
@Preview
private fun pendingSheetAltPreview() {
    ColorPreviewTable.Vertical(
        modifier = Modifier.height(500.dp),
        light = {
            Content(
                modifier = Modifier,
                title = "We are verifying this bank account",
                subtitle = "We can continue to verify your account in the background. You will be notified once it has been verified. You will not be able to make use of this account until it has been verified.",
                primaryCtaText = "I understand",
                onPrimaryCtaClick = {},
                negativeCtaText = "Remove funding source",
                false,
                onNegativeCtaClick = {},
            )
        },
    )
}

/**
 * Whether the negative button appears is decided by shouldShowNegativeCta alone, not by
 * metadata.ctaNegative; Content turns a null label into an empty one instead of hiding the button.
 */
@Composable
internal fun PendingFundingSourceBottomSheet(
    metadata: FundingSourcesDTO.PendingAccountMetadata,
    shouldShowNegativeCta: Boolean,
    onPrimaryCtaClick: () -> Unit,
    onNegativeCtaClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
    ) {
        // The caller's modifier gets md horizontal, lg top and xxl bottom padding appended and is
        // applied to Content rather than to the sheet, so the spacing sits inside the sheet's
        // content area.
        Content(
            modifier = modifier.padding(
                start = GLUiTheme.spacing.md,
                top = GLUiTheme.spacing.lg,
                end = GLUiTheme.spacing.md,
                bottom = GLUiTheme.spacing.xxl,
            ),
            title = metadata.title,
            subtitle = metadata.message,
            primaryCtaText = metadata.ctaPrimary,
            onPrimaryCtaClick = onPrimaryCtaClick,
            negativeCtaText = metadata.ctaNegative,
            shouldShowNegativeCta = shouldShowNegativeCta,
            onNegativeCtaClick = onNegativeCtaClick,
        )
    }
}

/**
 * Lays out the sheet body top-to-bottom and start-aligned with no padding of its own, so callers
 * supply all spacing through modifier. A Content overload with loading flags sits in the same
 * package, so the number and types of the arguments decide which one a call reaches.
 */
@Composable
internal fun Content(
    modifier: Modifier,
    title: String,
    subtitle: String,
    primaryCtaText: String,
    onPrimaryCtaClick: () -> Unit,
    negativeCtaText: String?,
    shouldShowNegativeCta: Boolean,
    onNegativeCtaClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Pattern.Content.Base.Detail.Md(title, subtitle)
        Element.Space.Vertical.Lg()
        Element.Button.Primary.Full(primaryCtaText, onPrimaryCtaClick)
        // The spacer is inside the branch so no gap is left below the primary button when the
        // negative button is hidden.
        if (shouldShowNegativeCta) {
            Element.Space.Vertical.Lg()
            // orEmpty keeps the button rather than hiding it: with shouldShowNegativeCta = true
            // and negativeCtaText = null, a tertiary button with a blank label is still drawn.
            Element.Button.TertiaryNegative.Full(negativeCtaText.orEmpty(), onNegativeCtaClick)
        }
    }
}

/**
 * Previews the full sheet inside the theme with every metadata field filled and the negative
 * button shown.
 */
@PreviewLightDark
@Composable
private fun ContentPreview() {
    GLUiTheme {
        PendingFundingSourceBottomSheet(
            metadata = FundingSourcesDTO.PendingAccountMetadata(
                ctaNegative = "Cancel",
                ctaPrimary = "Re-link Account",
                message = "Add your funding source back to your Example account to restore full " +
                        "features—like would usually be used here—right away.",
                title = "Sync Paused: Bank Connection Issue",
            ),
            shouldShowNegativeCta = true,
            onPrimaryCtaClick = {},
            onNegativeCtaClick = {},
            onDismissRequest = {},
        )
    }
}

/**
 * Keeps shouldShowNegativeCta true while ctaNegative holds no text, so the tertiary button still
 * renders; the flag, not the label, controls whether it is present.
 */
@PreviewLightDark
@Composable
private fun ContentNullNegativeCtaPreview() {
    GLUiTheme {
        PendingFundingSourceBottomSheet(
            metadata = FundingSourcesDTO.PendingAccountMetadata(
                title = "Your account linking is expired",
                message = "For security, your account link has expired and needs to be refreshed to ensure funds can be disbursed properly.",
                ctaPrimary = "Add Account",
                ctaNegative = ""
            ),
            shouldShowNegativeCta = true,
            onPrimaryCtaClick = {},
            onNegativeCtaClick = {},
            onDismissRequest = {},
        )
    }
}
