/*
 * Returns a BoxScope content lambda showing the wallet title and subtitle followed by the add and
 * options buttons. It is the simple layout plus the options button, without the auto-funding row.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Composable
internal fun withOptionsContent(
        title: String,
        subtitle: String,
        primaryButtonText: String,
        onAddButtonClick: () -> Unit,
        primaryButtonAccessibilityLabel: String?,
        onOptionsButtonClick: () -> Unit,
        optionsButtonAccessibilityLabel: String?
): @Composable BoxScope.() -> Unit = {
    ParentWallet.WalletInfo(
            title = title,
            subtitle = subtitle,
    ) {
        withOptionsButtonsContent(
                primaryButtonText,
                onAddButtonClick,
                primaryButtonAccessibilityLabel,
                onOptionsButtonClick,
                optionsButtonAccessibilityLabel
        )
    }
}
