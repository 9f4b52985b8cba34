/*
 * Maps a color token name to the matching color of the current GLUiTheme. It covers the base theme
 * colors and the extended plan colors. Any other name returns the caller's fallback color.
 */
package me.greenlight.sdui.experience

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.extended

@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod")
internal fun resolveGLUiColor(colorName: String, color: Color = Color.Unspecified): Color {
    // For example, "planMax" returns GLUiTheme.colors.extended.planMax. A misspelled name such as
    // "primry" returns color, which defaults to Color.Unspecified, the Compose value for no color
    // set, unless the caller passes its own fallback.
    return when (colorName) {
        "accentSurface" -> GLUiTheme.colors.accentSurface
        "line" -> GLUiTheme.colors.line
        "negativeSurface" -> GLUiTheme.colors.negativeSurface
        "onAccentAsset" -> GLUiTheme.colors.onAccentAsset
        "onNegativeAsset" -> GLUiTheme.colors.onNegativeAsset
        "onPositiveAsset" -> GLUiTheme.colors.onPositiveAsset
        "onPrimary" -> GLUiTheme.colors.onPrimary
        "onPrimarySurface" -> GLUiTheme.colors.onPrimarySurface
        "onPrimarySurfaceSubdued" -> GLUiTheme.colors.onPrimarySurfaceSubdued
        "onPrimaryVariant" -> GLUiTheme.colors.onPrimaryVariant
        "onScreenSurface" -> GLUiTheme.colors.onScreenSurface
        "onScreenSurfaceSubdued" -> GLUiTheme.colors.onScreenSurfaceSubdued
        "onSecondary" -> GLUiTheme.colors.onSecondary
        "onSecondarySurface" -> GLUiTheme.colors.onSecondarySurface
        "onSecondarySurfaceSubdued" -> GLUiTheme.colors.onSecondarySurfaceSubdued
        "onSupplementarySurface" -> GLUiTheme.colors.onSupplementarySurface
        "onSupplementarySurfaceSubdued" -> GLUiTheme.colors.onSupplementarySurfaceSubdued
        "onTertiary" -> GLUiTheme.colors.onTertiary
        "onWarningAsset" -> GLUiTheme.colors.onWarningAsset
        "positiveSurface" -> GLUiTheme.colors.positiveSurface
        "primary" -> GLUiTheme.colors.primary
        "primarySurface" -> GLUiTheme.colors.primarySurface
        "primaryVariant" -> GLUiTheme.colors.primaryVariant
        "screenSurface" -> GLUiTheme.colors.screenSurface
        "secondary" -> GLUiTheme.colors.secondary
        "secondarySurface" -> GLUiTheme.colors.secondarySurface
        "shadow" -> GLUiTheme.colors.shadow
        "tertiary" -> GLUiTheme.colors.tertiary
        "warningSurface" -> GLUiTheme.colors.warningSurface
        "planCore" -> GLUiTheme.colors.extended.planCore
        "planOnCore" -> GLUiTheme.colors.extended.planOnCore
        "planMax" -> GLUiTheme.colors.extended.planMax
        "planOnMax" -> GLUiTheme.colors.extended.planOnMax
        "planInfinity" -> GLUiTheme.colors.extended.planInfinity
        "planOnInfinity" -> GLUiTheme.colors.extended.planOnInfinity
        else -> color
    }
}
