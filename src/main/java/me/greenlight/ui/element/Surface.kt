package me.greenlight.ui.element

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.ui.LocalAssetColor
import me.greenlight.ui.token.assetColorFor
import me.greenlight.ui.token.contentColorFor

/**
 * The fill color of the nearest [Surface]; [Color.Unspecified] outside any.
 */
val LocalSurfaceColor = compositionLocalOf { Color.Unspecified }

/**
 * A filled area in [color] whose content draws in [contentColor] (text) and [assetColor] (icons).
 * With [onClick] it is clickable while [enabled].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Surface(
    color: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    contentColor: Color = contentColorFor(color),
    assetColor: Color = assetColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val provided: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalSurfaceColor provides color,
            LocalContentColor provides contentColor,
            LocalAssetColor provides assetColor,
            content = content,
        )
    }
    if (onClick != null) {
        androidx.compose.material.Surface(onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactionSource, provided)
    } else {
        androidx.compose.material.Surface(modifier, shape, color, contentColor, border, elevation, provided)
    }
}
