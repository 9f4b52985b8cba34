/*
 * Lays out two actions as a side-by-side button group. The first action becomes a full-width
 * secondary button in the start slot, and the second a full-width primary button in the end slot.
 * Each button gets its own text, optional icon and click callback, while the modifier applies only
 * to the group. Two previews render it with and without icons.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.SideBySide
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/**
 * Both callbacks are required. The icons default to null, so the buttons show only text unless an
 * icon is supplied.
 */
@Composable
fun QuickActions(
    action1CTAText: String,
    onAction1Click: () -> Unit,
    action2CTAText: String,
    onAction2Click: () -> Unit,
    modifier: Modifier = Modifier,
    action1Icon: Icon? = null,
    action2Icon: Icon? = null,
) {
    // Both buttons are passed as composable lambdas, so the group controls where they go and each
    // button is composed inside its slot.
    Component.ButtonGroup.SideBySide(
        startButton = {
            Element.Button.Secondary.Full(
                text = action1CTAText,
                icon = action1Icon,
                onClick = onAction1Click
            )
        },
        endButton = {
            Element.Button.Primary.Full(
                text = action2CTAText,
                icon = action2Icon,
                onClick = onAction2Click
            )
        },
        modifier = modifier
    )
}

@Preview
@Composable
private fun QuickActionsNoIconsPreview() {
    GLUiTheme {
        QuickActions(
            action1CTAText = "Primary CTA",
            onAction1Click = {},
            action2CTAText = "Primary CTA",
            onAction2Click = {}
        )
    }
}

/**
 * Icons are resolved by name through Icon.byName, one for each button.
 */
@Preview
@Composable
private fun QuickActionsWithIconsPreview() {
    GLUiTheme {
        QuickActions(
            action1Icon = Icon.byName("Donut"),
            action1CTAText = "Primary CTA",
            onAction1Click = {},
            action2Icon = Icon.byName("Stats"),
            action2CTAText = "Primary CTA",
            onAction2Click = {}
        )
    }
}
