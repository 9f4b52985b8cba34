package me.greenlight.fundingsources.ui.add.fundingsource

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.ColorPreviewTable

/**
 * These three previews share copy and differ only in the first two positional booleans: (true,
 * false) here, (false, false) in the alt, and (true, true) in the third. The third boolean is
 * false in all of them, and every callback is a no-op.
 */
@Composable
@Preview
private fun reverifySheetPreview() {
    // 600.dp is used for all reverify previews, taller than the 500.dp pending previews.
    ColorPreviewTable.Vertical(
        modifier = Modifier.height(600.dp),
        content = {
            Content(
                modifier = Modifier,
                heading = "Reconnect your bank account",
                body = "Your bank account is disconnected. You can use Plaid to reconnect and access your funds instantly.",
                primaryButtonTitle = "Verify now",
                tertiaryButtonTitle = "Remove bank account",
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
 * The first positional boolean is false here; everything else matches reverifySheetPreview.
 */
@Composable
@Preview
private fun reverifySheetAltPreview() {
    ColorPreviewTable.Vertical(
        modifier = Modifier.height(600.dp),
        content = {
            Content(
                modifier = Modifier,
                heading = "Reconnect your bank account",
                body = "Your bank account is disconnected. You can use Plaid to reconnect and access your funds instantly.",
                primaryButtonTitle = "Verify now",
                tertiaryButtonTitle = "Remove bank account",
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
 * Both leading booleans are true here; everything else matches reverifySheetPreview.
 */
@Composable
@Preview
private fun reverifySheetThirdPreview() {
    ColorPreviewTable.Vertical(
        modifier = Modifier.height(600.dp),
        content = {
            Content(
                modifier = Modifier,
                heading = "Reconnect your bank account",
                body = "Your bank account is disconnected. You can use Plaid to reconnect and access your funds instantly.",
                primaryButtonTitle = "Verify now",
                tertiaryButtonTitle = "Remove bank account",
                true,
                true,
                {},
                false,
                {},
            )
        },
    )
}
