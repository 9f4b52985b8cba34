/*
 * Wraps the Material Switch as a themed Element.Toggle whose thumb and track colors come from
 * GLUiTheme, including blended disabled colors. The toggle holds no state: the caller passes
 * isChecked and must update it from onCheckedStateChange for the switch to move. The previews
 * render it under the theme variants and states from a parameter provider, and interactively with
 * remembered local state.
 */
package me.greenlight.ui.element

import me.greenlight.ui.component.PreviewsGL
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import me.greenlight.ui.token.GLUiTheme

/**
 * Switch passes the requested new value to onCheckedStateChange, and nothing changes on screen
 * until the caller recomposes with that value as isChecked. When isEnabled is false, the disabled
 * colors below apply and taps are ignored.
 */
@Composable
fun Element.Toggle(
    isChecked: Boolean,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onCheckedStateChange: (Boolean) -> Unit
) {
    Switch(
        checked = isChecked,
        onCheckedChange = onCheckedStateChange,
        modifier = modifier,
        enabled = isEnabled,
        colors = glUiSwitchColors()
    )
}

// Disabled colors are the faded enabled colors blended over the primary surface.
@Composable
private fun glUiSwitchColors(): SwitchColors {
    // Both checked and unchecked tracks use the disabledButton alpha, so each track is drawn at
    // that fraction of its color. Colors are read from GLUiTheme on every call, so they follow
    // whichever theme is in scope.
    return SwitchDefaults.colors(
        checkedThumbColor = GLUiTheme.colors.primary,
        checkedTrackColor = GLUiTheme.colors.primary,
        checkedTrackAlpha = GLUiTheme.alpha.disabledButton,
        uncheckedThumbColor = GLUiTheme.colors.primarySurface,
        uncheckedTrackColor = GLUiTheme.colors.onScreenSurface,
        uncheckedTrackAlpha = GLUiTheme.alpha.disabledButton,
        disabledCheckedThumbColor = GLUiTheme.colors.primary.copy(GLUiTheme.alpha.disabledButton)
            .compositeOver(GLUiTheme.colors.primarySurface),
        disabledCheckedTrackColor = GLUiTheme.colors.primary.copy(GLUiTheme.alpha.disabledButton)
            .compositeOver(GLUiTheme.colors.primarySurface),
        disabledUncheckedThumbColor = GLUiTheme.colors.primarySurface.copy(GLUiTheme.alpha.disabledButton)
            .compositeOver(GLUiTheme.colors.primarySurface),
        disabledUncheckedTrackColor = GLUiTheme.colors.onScreenSurface.copy(GLUiTheme.alpha.disabledButton)
            .compositeOver(GLUiTheme.colors.primarySurface),
    )
}

@PreviewsGL
@Composable
private fun ToggleMultiPreview(@PreviewParameter(provider = TogglePreviewParameterProvider::class) state: ToggleState) {
    // Each ToggleState from the provider yields one preview with its own colors and checked and
    // enabled flags. The empty callback keeps the toggle fixed in that state.
    GLUiTheme(colors = state.glUiColors) {
        Box(modifier = Modifier.background(GLUiTheme.colors.screenSurface), contentAlignment = Alignment.TopStart) {
            Element.Toggle(
                isChecked = state.isChecked,
                isEnabled = state.isEnabled,
                onCheckedStateChange = { }
            )
        }
    }
}

@Preview
@Composable
fun TogglePreview() {
    // The callback ignores its argument and negates the local state, which matches the value
    // Switch requests on a tap.
    var isChecked by remember { mutableStateOf(true) }

    GLUiTheme {
        Element.Toggle(
            isChecked = isChecked,
            isEnabled = true,
            onCheckedStateChange = { isChecked = !isChecked }
        )
    }
}

@Preview
@Composable
fun ToggleDisabledPreview() {
    // Starts unchecked and flips on each tap through the local state.
    var isChecked by remember { mutableStateOf(false) }

    GLUiTheme {
        Element.Toggle(
            isChecked = isChecked,
            isEnabled = true,
            onCheckedStateChange = { isChecked = !isChecked }
        )
    }
}
