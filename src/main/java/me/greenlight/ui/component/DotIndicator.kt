/*
 * Draws a horizontal row of 8dp circular dots, one for each value from 0 until dotCount. The dot
 * whose index equals selectedIndex uses the theme's tertiary colour, and every other dot uses the
 * same colour at 40% alpha. A preview renders five dots inside GLUiTheme.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import me.greenlight.ui.token.GLUiTheme

@Composable
fun DotIndicator(
    dotCount: Int,
    selectedIndex: Int,
    modifier: Modifier
) {
    val selectedColor = GLUiTheme.colors.tertiary
    val defaultColor = GLUiTheme.colors.tertiary.copy(.4f)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A dotCount of zero or less draws no dots. A selectedIndex outside 0 until dotCount
        // leaves every dot dimmed.
        for (i in 0 until dotCount) {
            val color = if (i == selectedIndex) selectedColor else defaultColor
            // Padding comes before size, so each dot stays 8dp wide and two neighbouring dots sit
            // twice the xs spacing apart.
            Box(
                modifier = Modifier
                    .padding(horizontal = GLUiTheme.spacing.xs)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(color)
            )
        }
    }
}

@Composable
fun DotIndicatorPreview() {
    GLUiTheme {
        DotIndicator(dotCount = 5, selectedIndex = 0, modifier = Modifier)
    }
}
