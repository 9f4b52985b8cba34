/*
 * Draws an 80 by 8 dp pill-shaped bar in the theme's line color, with a themed preview.
 */
package me.greenlight.safety.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import me.greenlight.ui.token.GLUiTheme

@Composable
fun Grapple(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so any size it sets takes precedence over 80 by 8 dp. The
    // 48 dp radius exceeds half the 8 dp height, so both ends are fully round.
    Box(
        modifier = modifier
            .size(width = 80.dp, height = 8.dp)
            .background(
                color = GLUiTheme.colors.line,
                shape = RoundedCornerShape(size = 48.dp)
            )
    )
}

@Composable
@Preview
private fun GrapplePreview() = GLUiTheme {
    Grapple()
}
