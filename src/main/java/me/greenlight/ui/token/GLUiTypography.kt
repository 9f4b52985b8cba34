package me.greenlight.ui.token

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import me.greenlight.ui.R

val Graphik = FontFamily(
    Font(R.font.graphik_regular_app, FontWeight.Normal),
    Font(R.font.graphik_medium_app, FontWeight.Medium),
)

private fun style(size: Int, lineHeight: Int, weight: FontWeight) =
    TextStyle(fontFamily = Graphik, fontWeight = weight, fontSize = size.sp, lineHeight = lineHeight.sp)

/**
 * Text styles of the design system, one per Element.Text composable.
 */
@Immutable
data class GLUiTypography(
    val display1: TextStyle = style(40, 48, FontWeight.Medium),
    val display2: TextStyle = style(32, 40, FontWeight.Medium),
    val display3: TextStyle = style(28, 36, FontWeight.Medium),
    val title1: TextStyle = style(24, 32, FontWeight.Medium),
    val title2: TextStyle = style(20, 28, FontWeight.Medium),
    val title3: TextStyle = style(18, 24, FontWeight.Medium),
    val title4: TextStyle = style(16, 24, FontWeight.Medium),
    val title5: TextStyle = style(14, 20, FontWeight.Medium),
    val body1: TextStyle = style(16, 24, FontWeight.Normal),
    val body2: TextStyle = style(14, 20, FontWeight.Normal),
    val body3: TextStyle = style(12, 16, FontWeight.Normal),
    val description: TextStyle = style(14, 20, FontWeight.Normal),
    val caption: TextStyle = style(12, 16, FontWeight.Normal),
)

val LocalTypography = staticCompositionLocalOf { GLUiTypography() }
