/*
 * Thin wrappers over the design library's icon buttons, giving back and route-map actions a fixed
 * icon so callers supply only a modifier and click handler. Both are passed through unchanged, so
 * size, placement and behavior come entirely from the caller. Previews render the back buttons
 * inside GLUiTheme.
 */
package me.greenlight.safety.drivinginsights.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.IconSmall
import me.greenlight.ui.token.GLUiTheme

@Composable
fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Element.Button.Icon(
        icon = Icon.ChevronLeft,
        onClick = onClick,
        modifier = modifier
    )
}

@Composable
fun ViewMapButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Element.Button.Icon(
        icon = Icon.Route,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Same chevron icon as BackButton, but drawn with the smaller IconSmall variant.
 */
@Composable
fun BackButtonIconSmall(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Element.Button.IconSmall(
        icon = Icon.ChevronLeft,
        onClick = onClick,
        modifier = modifier
    )
}

@Preview
@Composable
private fun BackButtonPreview() {
    // The click handler is a no-op because a preview only renders the button.
    GLUiTheme {
        BackButton(onClick = {})
    }
}

@Preview
@Composable
private fun BackButtonIconSmallPreview() {
    GLUiTheme {
        BackButtonIconSmall(onClick = {})
    }
}
