package me.greenlight.ui.token

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import me.greenlight.ui.element.LocalContentColor

/** Without a [GLUiTheme] above, the light palette (Level Up's default theme builds on the enclosing one). */
val LocalColors = staticCompositionLocalOf { greenlightLightColors() }

/**
 * Entry point of the design tokens: read the values provided by the nearest [GLUiTheme] wrapper.
 */
@Stable
object GLUiTheme {
    val colors: GLUiColors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val spacing: GLUiSpacing
        @Composable @ReadOnlyComposable get() = LocalSpacing.current

    val shapes: GLUiShapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current

    val typography: GLUiTypography
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    val alpha: GLUiAlpha
        @Composable @ReadOnlyComposable get() = LocalAlpha.current
}

/**
 * Provides the Greenlight design tokens to [content]. The palette follows the system dark mode
 * unless [colors] is given.
 */
@Composable
fun GLUiTheme(
    colors: GLUiColors = if (isSystemInDarkTheme()) greenlightDarkColors() else greenlightLightColors(),
    content: @Composable () -> Unit,
) {
    // One palette instance per composition, updated in place so only readers of changed colors
    // recompose.
    val rememberedColors = remember { colors.copy() }.apply { updateColorsFrom(colors) }
    CompositionLocalProvider(
        LocalColors provides rememberedColors,
        LocalExtendedColors provides if (colors.isLight) lightExtendedColors() else darkExtendedColors(),
        LocalSpacing provides GLUiSpacing(),
        LocalShapes provides DefaultShapes(rememberedColors),
        LocalTypography provides GLUiTypography(),
        LocalAlpha provides GLUiAlpha(),
        LocalContentColor provides rememberedColors.onScreenSurface,
        content = content,
    )
}
