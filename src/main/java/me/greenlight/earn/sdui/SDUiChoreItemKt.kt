/*
 * Compose preview for the chore item, wrapping empty content in GLUiTheme.
 */
package me.greenlight.earn.sdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
private fun SDUiChoreItemPreview() {
    GLUiTheme {
    }
}
