/*
 * Emits the wallet row's button pair: a small primary add button, a small horizontal gap, then a
 * small secondary button for the options. The options and auto-funding wallet layouts both use
 * this pair.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Sm

@Composable
internal fun withOptionsButtonsContent(
    primaryButtonText: String,
    onAddButtonClick: () -> Unit,
    primaryButtonAccessibilityLabel: String?,
    onOptionsButtonClick: () -> Unit,
    optionsButtonAccessibilityLabel: String?
) {
    Element.Button.Primary.Small(
        text = primaryButtonText,
        onClick = onAddButtonClick,
        accessibilityLabel = primaryButtonAccessibilityLabel,
    )
    Element.Space.Horizontal.Sm()
    // The text is empty, so only the More icon shows. The test tag lets UI tests find the button,
    // and the optional accessibility label names it.
    Element.Button.Secondary.Small(
        text = "",
        icon = Icon.More,
        modifier = Modifier
            .testTag("dashboard:moreButton"),
        onClick = onOptionsButtonClick,
        accessibilityLabel = optionsButtonAccessibilityLabel,
    )
}
