/*
 * Draws a text value centered inside a fixed 32dp circle filled with the theme's primary surface
 * color, with a caller-chosen font size defaulting to 12sp.
 */
package me.greenlight.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import me.greenlight.ui.token.GLUiTheme

@Composable
fun Emoji(
    value: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 12.sp
) {
    // clip comes before background so the fill is painted as a circle. size comes last, so any
    // modifier passed in is applied outside the 32dp box.
    Box(
        modifier
            .clip(CircleShape)
            .background(GLUiTheme.colors.primarySurface)
            .size(32.dp),
        contentAlignment = Alignment.Center
    ) {
        // The style is rebuilt only when fontSize changes. Font padding is turned off so the glyph
        // sits at the true center of the circle rather than offset by extra line padding.
        val style = remember(fontSize) {
            TextStyle(fontSize = fontSize, textAlign = TextAlign.Center, platformStyle = PlatformTextStyle(includeFontPadding = false))
        }

        BasicText(text = value, style = style)
    }
}
