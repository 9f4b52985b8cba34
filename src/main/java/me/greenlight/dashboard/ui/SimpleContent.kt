/*
 * Returns a BoxScope content lambda showing the wallet title and subtitle with a single add
 * button, without an options button or an auto-funding row.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Composable
internal fun simpleContent(
    title: String,
    subtitle: String,
    primaryButtonText: String,
    onAddButtonClick: () -> Unit,
    primaryButtonAccessibilityLabel: String?,
): @Composable BoxScope.() -> Unit = {
    ParentWallet.WalletInfo(
        title = title,
        subtitle = subtitle
    ) {
        simpleButtonContent(
            primaryButtonText,
            onAddButtonClick,
            primaryButtonAccessibilityLabel
        )
    }
}
