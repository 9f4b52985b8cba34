/*
 * Exposes the plan colors to composables through a composition local, also reachable as
 * GLUiColors.extended. lightExtendedColors and darkExtendedColors build palettes from token
 * defaults, and a caller can override each argument separately.
 */
package me.greenlight.ui.token

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * As a static local, providing a different instance recomposes everything below the provider, not
 * only the readers. With no provider above, current falls back to the light palette.
 */
val LocalExtendedColors: ProvidableCompositionLocal<ExtendedColors> =
    staticCompositionLocalOf { lightExtendedColors() }

val GLUiColors.extended: ExtendedColors
    @Composable
    get() = LocalExtendedColors.current

fun lightExtendedColors(
    planCore: Color = Teal100,
    planOnCore: Color = Black100,
    planMax: Color = Violet100,
    planOnMax: Color = White100,
    planInfinity: Color = DarkViolet150,
    planOnInfinity: Color = White100,
): ExtendedColors = ExtendedColors(
    planCore = planCore,
    planOnCore = planOnCore,
    planMax = planMax,
    planOnMax = planOnMax,
    planInfinity = planInfinity,
    planOnInfinity = planOnInfinity,
)

/**
 * Compared with light, dark uses Teal75, Violet75 and DarkViolet125, and puts Black100 rather than
 * White100 on max.
 */
fun darkExtendedColors(
    planCore: Color = Teal75,
    planOnCore: Color = Black100,
    planMax: Color = Violet75,
    planOnMax: Color = Black100,
    planInfinity: Color = DarkViolet125,
    planOnInfinity: Color = White100,
): ExtendedColors = ExtendedColors(
    planCore = planCore,
    planOnCore = planOnCore,
    planMax = planMax,
    planOnMax = planOnMax,
    planInfinity = planInfinity,
    planOnInfinity = planOnInfinity,
)
