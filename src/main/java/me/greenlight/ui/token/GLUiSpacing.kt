package me.greenlight.ui.token

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing scale, from the smallest gap [xxs] to the largest [xxl].
 */
@Immutable
data class GLUiSpacing(
    val xxs: Dp = 2.dp,
    val xs: Dp = 4.dp,
    val sm: Dp = 8.dp,
    val md: Dp = 16.dp,
    val lg: Dp = 24.dp,
    val xl: Dp = 32.dp,
    val xxl: Dp = 48.dp,
)

val LocalSpacing = staticCompositionLocalOf { GLUiSpacing() }

/**
 * Alpha values applied to disabled elements.
 */
@Immutable
data class GLUiAlpha(
    val disabledButton: Float = 0.4f,
    val disabledCheckbox: Float = 0.4f,
)

val LocalAlpha = staticCompositionLocalOf { GLUiAlpha() }
