/*
 * Draws a pill-shaped chip whose background and content colors switch on isSelected, with two
 * previews that show it in each state.
 */
package me.greenlight.investv2.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

@Composable
fun Chip(
    text: String,
    onClick: () -> Unit,
    isSelected: Boolean,
) {
    // Remembered so the chip keeps the same interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // The background and contentColor both come from isSelected, so each text color is always
    // paired with its matching background.
    Surface(
        color = if (isSelected) GLUiTheme.colors.primaryVariant else GLUiTheme.colors.primarySurface,
        shape = RoundedCornerShape(32.dp),
        contentColor = if (isSelected) GLUiTheme.colors.onPrimary else GLUiTheme.colors.onScreenSurface,
    ) {
        // Clickable comes after padding in the modifier chain, so only the area inside the padding
        // responds to taps, and indication = null means a press shows no ripple or highlight.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = GLUiTheme.spacing.md,
                    vertical = GLUiTheme.spacing.sm
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
        ) {
            Element.Text.Title5(text = text)
        }
    }
}

@Preview
@Composable
private fun ChipSelectedPreview() {
    // Chip reads its colors and spacing from GLUiTheme, so the preview wraps it in the theme.
    GLUiTheme {
        Chip(text = "Chip", onClick = {}, isSelected = false)
    }
}

@Preview
@Composable
private fun ChipUnselectedPreview() {
    GLUiTheme {
        Chip(text = "Chip", onClick = {}, isSelected = true)
    }
}
