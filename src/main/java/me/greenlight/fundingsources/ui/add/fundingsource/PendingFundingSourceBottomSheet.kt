package me.greenlight.fundingsources.ui.add.fundingsource

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.ColorPreviewTable

/**
 * The two pending previews use identical copy and differ only in the positional boolean after
 * tertiaryButtonTitle. Keep them paired so both values of that flag can be compared side by side.
 */
@Composable
@Preview
private fun pendingSheetPreview() {
    // Both pending previews use a fixed 500.dp height so the two states render at the same size.
    ColorPreviewTable.Vertical(
        modifier = Modifier.height(500.dp),
        content = {
            Content(
                modifier = Modifier,
                heading = "We are verifying this bank account",
                body = "We can continue to verify your account in the background. You will be notified once it has been verified. You will not be able to make use of this account until it has been verified.",
                primaryButtonTitle = "I understand",
                onOkClick = {},
                tertiaryButtonTitle = "Remove funding source",
                true,
                onRemoveClick = {},
            )
        },
    )
}

/**
 * Same as pendingSheetPreview, with the positional flag set to false.
 */
@Composable
@Preview
private fun pendingSheetAltPreview() {
    ColorPreviewTable.Vertical(
        modifier = Modifier.height(500.dp),
        content = {
            Content(
                modifier = Modifier,
                heading = "We are verifying this bank account",
                body = "We can continue to verify your account in the background. You will be notified once it has been verified. You will not be able to make use of this account until it has been verified.",
                primaryButtonTitle = "I understand",
                onOkClick = {},
                tertiaryButtonTitle = "Remove funding source",
                false,
                onRemoveClick = {},
            )
        },
    )
}
