/*
 * Provides an IDE preview of the empty state inside GLUiTheme, using sample text, the "cards"
 * illustration at 112 dp and two button labels.
 */
@file:JvmName("SDUiSectionEmptyStateKt")

package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

@Preview(showBackground = true)
@Composable
private fun SDUiSectionEmptyStatePreview() {
    GLUiTheme {
        // Both action strings are null, so the preview's buttons have handlers that do nothing
        // when tapped.
        SDUiSectionEmptyState(
            id = "",
            title = "Get your financial home in order",
            subtitle = "Keep track of everything from restaurants and shopping, to travel and bills.",
            illustration = "cards",
            illustrationSize = 112,
            actionCtaLabel = "Get the Money tab",
            actionCta = null,
            action2CtaLabel = "Import bills and subscriptions",
            action2Cta = null,
        ).Ui(Modifier)
    }
}
