/*
 * Emits a small primary add button, a small horizontal space and a small secondary options button
 * in that order. It has no layout container of its own, so the caller's layout decides how the
 * three are arranged.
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
fun ParentWalletAutoFundingWithOptionsButtons(
    primaryButtonText: String,
    onAddButtonClick: () -> Unit,
    primaryButtonAccessibilityLabel: String,
    onOptionsButtonClick: () -> Unit,
    optionsButtonAccessibilityLabel: String,
) {
    Element.Button.Primary.Small(
        text = primaryButtonText,
        onClick = onAddButtonClick,
        accessibilityLabel = primaryButtonAccessibilityLabel
    )
    Element.Space.Horizontal.Sm()
    // This button shows Icon.More, and screen readers get its description from
    // optionsButtonAccessibilityLabel. The "dashboard:moreButton" tag lets UI tests find it.
    Element.Button.Secondary.Small(
        text = "",
        onClick = onOptionsButtonClick,
        modifier = Modifier.testTag("dashboard:moreButton"),
        accessibilityLabel = optionsButtonAccessibilityLabel,
        icon = Icon.More
    )
}
