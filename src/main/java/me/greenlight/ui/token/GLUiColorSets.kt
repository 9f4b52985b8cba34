package me.greenlight.ui.token

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import me.greenlight.ui.LocalAssetColor
import me.greenlight.ui.element.LocalContentColor

fun greenlightLightColors() = GLUiColors(
    primary = Teal100,
    primaryVariant = DarkTeal100,
    secondary = Black100,
    tertiary = Teal150,
    screenSurface = Teal5,
    primarySurface = White100,
    secondarySurface = Black5,
    negativeSurface = Red10,
    warningSurface = Yellow10,
    positiveSurface = Mint10,
    accentSurface = Violet10,
    onPrimary = Black100,
    onPrimaryVariant = White100,
    onSecondary = White100,
    onTertiary = Teal150,
    onScreenSurface = Black100,
    onScreenSurfaceSubdued = Black75,
    onPrimarySurface = Black100,
    onPrimarySurfaceSubdued = Black75,
    onSecondarySurface = Black100,
    onSecondarySurfaceSubdued = Black75,
    onNegativeAsset = Red100,
    onWarningAsset = Yellow125,
    onPositiveAsset = Mint150,
    onAccentAsset = Violet100,
    onSupplementarySurface = Black100,
    onSupplementarySurfaceSubdued = Black75,
    line = Black10,
    shadow = Black25,
    isLight = true,
)

fun greenlightDarkColors() = GLUiColors(
    primary = Teal100,
    primaryVariant = Teal75,
    secondary = White100,
    tertiary = Teal75,
    screenSurface = DarkTeal190,
    primarySurface = DarkTeal175,
    secondarySurface = DarkTeal150,
    negativeSurface = Red190,
    warningSurface = Yellow190,
    positiveSurface = Mint190,
    accentSurface = Violet190,
    onPrimary = Black100,
    onPrimaryVariant = Black100,
    onSecondary = Black100,
    onTertiary = Teal75,
    onScreenSurface = White100,
    onScreenSurfaceSubdued = Black25,
    onPrimarySurface = White100,
    onPrimarySurfaceSubdued = Black25,
    onSecondarySurface = White100,
    onSecondarySurfaceSubdued = Black25,
    onNegativeAsset = Red75,
    onWarningAsset = Yellow75,
    onPositiveAsset = Mint75,
    onAccentAsset = Violet75,
    onSupplementarySurface = White100,
    onSupplementarySurfaceSubdued = Black25,
    line = DarkTeal150,
    shadow = Color.Black,
    isLight = false,
)

/**
 * The text color that goes on [backgroundColor] when it is one of the theme's fills; otherwise the
 * content color in effect.
 */
@Composable
@ReadOnlyComposable
fun contentColorFor(backgroundColor: Color): Color = with(GLUiTheme.colors) {
    when (backgroundColor) {
        primary -> onPrimary
        primaryVariant -> onPrimaryVariant
        secondary -> onSecondary
        tertiary -> onTertiary
        screenSurface -> onScreenSurface
        primarySurface -> onPrimarySurface
        secondarySurface -> onSecondarySurface
        negativeSurface, warningSurface, positiveSurface, accentSurface -> onSupplementarySurface
        else -> LocalContentColor.current
    }
}

/**
 * The icon (asset) color that goes on [backgroundColor]: the status surfaces have their own asset
 * color, the other fills use their content color.
 */
@Composable
@ReadOnlyComposable
fun assetColorFor(backgroundColor: Color): Color = with(GLUiTheme.colors) {
    when (backgroundColor) {
        negativeSurface -> onNegativeAsset
        warningSurface -> onWarningAsset
        positiveSurface -> onPositiveAsset
        accentSurface -> onAccentAsset
        else -> contentColorFor(backgroundColor).takeOrElse { LocalAssetColor.current }
    }
}
