/*
 * Holds a mutable set of theme colors plus a light/dark flag for Compose UI. Each constructor
 * argument seeds its own snapshot state property, and only code in this module can write those
 * properties. Code outside the module derives variants with copy, which builds a fresh instance
 * with fresh state. Module code can push a whole palette into an existing instance with
 * updateColorsFrom, so every reader of that instance sees the new values. Adding a color means
 * touching the constructor, the property list, copy, toString and updateColorsFrom together: the
 * compiler catches only a required constructor argument missing from copy, while toString and
 * updateColorsFrom would silently leave the new field out.
 */
package me.greenlight.ui.token

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Marks the type stable for Compose, so a composable taking it as a parameter may be skipped when
 * the same instance is passed again. No equals is overridden, so that comparison is by identity.
 * Two instances holding identical colors still count as different, while changes made in place to
 * one instance reach readers through their state reads instead.
 */
@Stable
/**
 *  Theme color palette. Every color is held in snapshot state, so changing a value
 *  recomposes the UI that reads it.
 */
class GLUiColors(
    primary: Color,
    primaryVariant: Color,
    secondary: Color,
    tertiary: Color,
    screenSurface: Color,
    primarySurface: Color,
    secondarySurface: Color,
    negativeSurface: Color,
    warningSurface: Color,
    positiveSurface: Color,
    accentSurface: Color,
    onPrimary: Color,
    onPrimaryVariant: Color,
    onSecondary: Color,
    onTertiary: Color,
    onScreenSurface: Color,
    onScreenSurfaceSubdued: Color,
    onPrimarySurface: Color,
    onPrimarySurfaceSubdued: Color,
    onSecondarySurface: Color,
    onSecondarySurfaceSubdued: Color,
    onNegativeAsset: Color,
    onWarningAsset: Color,
    onPositiveAsset: Color,
    onAccentAsset: Color,
    onSupplementarySurface: Color,
    onSupplementarySurfaceSubdued: Color,
    line: Color,
    shadow: Color,
    isLight: Boolean,
) {
    /**
     * Each property delegates to its own state object, so a composable that reads only this color
     * is invalidated only when this value changes. The internal setter keeps writes inside this
     * module; other code sees read-only values.
     */
    var primary: Color by mutableStateOf(primary)
        internal set
    var primaryVariant: Color by mutableStateOf(primaryVariant)
        internal set
    var secondary: Color by mutableStateOf(secondary)
        internal set
    var tertiary: Color by mutableStateOf(tertiary)
        internal set
    var screenSurface: Color by mutableStateOf(screenSurface)
        internal set
    var primarySurface: Color by mutableStateOf(primarySurface)
        internal set
    var secondarySurface: Color by mutableStateOf(secondarySurface)
        internal set
    var negativeSurface: Color by mutableStateOf(negativeSurface)
        internal set
    var warningSurface: Color by mutableStateOf(warningSurface)
        internal set
    var positiveSurface: Color by mutableStateOf(positiveSurface)
        internal set
    var accentSurface: Color by mutableStateOf(accentSurface)
        internal set
    var onPrimary: Color by mutableStateOf(onPrimary)
        internal set
    var onPrimaryVariant: Color by mutableStateOf(onPrimaryVariant)
        internal set
    var onSecondary: Color by mutableStateOf(onSecondary)
        internal set
    var onTertiary: Color by mutableStateOf(onTertiary)
        internal set
    var onScreenSurface: Color by mutableStateOf(onScreenSurface)
        internal set
    var onScreenSurfaceSubdued: Color by mutableStateOf(onScreenSurfaceSubdued)
        internal set
    var onPrimarySurface: Color by mutableStateOf(onPrimarySurface)
        internal set
    var onPrimarySurfaceSubdued: Color by mutableStateOf(onPrimarySurfaceSubdued)
        internal set
    var onSecondarySurface: Color by mutableStateOf(onSecondarySurface)
        internal set
    var onSecondarySurfaceSubdued: Color by mutableStateOf(onSecondarySurfaceSubdued)
        internal set
    var onNegativeAsset: Color by mutableStateOf(onNegativeAsset)
        internal set
    var onWarningAsset: Color by mutableStateOf(onWarningAsset)
        internal set
    var onPositiveAsset: Color by mutableStateOf(onPositiveAsset)
        internal set
    var onAccentAsset: Color by mutableStateOf(onAccentAsset)
        internal set
    var onSupplementarySurface: Color by mutableStateOf(onSupplementarySurface)
        internal set
    var onSupplementarySurfaceSubdued: Color by mutableStateOf(onSupplementarySurfaceSubdued)
        internal set
    var line: Color by mutableStateOf(line)
        internal set
    /**
     * The type is inferred from the constructor argument, so shadow is a Color and isLight on the
     * next property is a Boolean, matching the explicitly typed properties above.
     */
    var shadow by mutableStateOf(shadow)
        internal set
    /**
     * The flag is kept in state like the colors, so readers that branch on it also recompose when
     * updateColorsFrom changes it.
     */
    var isLight by mutableStateOf(isLight)
        internal set

    /**
     * Every parameter defaults to the current value, so copy(primary = Color.Red) yields an
     * instance whose other fields all match this one. The result owns new state objects: later
     * writes to either instance do not reach the other, and composables holding the old instance
     * are not told about the new one.
     */
    fun copy(
        primary: Color = this.primary,
        primaryVariant: Color = this.primaryVariant,
        secondary: Color = this.secondary,
        tertiary: Color = this.tertiary,
        screenSurface: Color = this.screenSurface,
        primarySurface: Color = this.primarySurface,
        secondarySurface: Color = this.secondarySurface,
        negativeSurface: Color = this.negativeSurface,
        warningSurface: Color = this.warningSurface,
        positiveSurface: Color = this.positiveSurface,
        accentSurface: Color = this.accentSurface,
        onPrimary: Color = this.onPrimary,
        onPrimaryVariant: Color = this.onPrimaryVariant,
        onSecondary: Color = this.onSecondary,
        onTertiary: Color = this.onTertiary,
        onScreenSurface: Color = this.onScreenSurface,
        onScreenSurfaceSubdued: Color = this.onScreenSurfaceSubdued,
        onPrimarySurface: Color = this.onPrimarySurface,
        onPrimarySurfaceSubdued: Color = this.onPrimarySurfaceSubdued,
        onSecondarySurface: Color = this.onSecondarySurface,
        onSecondarySurfaceSubdued: Color = this.onSecondarySurfaceSubdued,
        onNegativeAsset: Color = this.onNegativeAsset,
        onWarningAsset: Color = this.onWarningAsset,
        onPositiveAsset: Color = this.onPositiveAsset,
        onAccentAsset: Color = this.onAccentAsset,
        onSupplementarySurface: Color = this.onSupplementarySurface,
        onSupplementarySurfaceSubdued: Color = this.onSupplementarySurfaceSubdued,
        line: Color = this.line,
        shadow: Color = this.shadow,
        isLight: Boolean = this.isLight,
    ) = GLUiColors(
        primary = primary,
        primaryVariant = primaryVariant,
        secondary = secondary,
        tertiary = tertiary,
        screenSurface = screenSurface,
        primarySurface = primarySurface,
        secondarySurface = secondarySurface,
        negativeSurface = negativeSurface,
        warningSurface = warningSurface,
        positiveSurface = positiveSurface,
        accentSurface = accentSurface,
        onPrimary = onPrimary,
        onPrimaryVariant = onPrimaryVariant,
        onSecondary = onSecondary,
        onTertiary = onTertiary,
        onScreenSurface = onScreenSurface,
        onScreenSurfaceSubdued = onScreenSurfaceSubdued,
        onPrimarySurface = onPrimarySurface,
        onPrimarySurfaceSubdued = onPrimarySurfaceSubdued,
        onSecondarySurface = onSecondarySurface,
        onSecondarySurfaceSubdued = onSecondarySurfaceSubdued,
        onNegativeAsset = onNegativeAsset,
        onWarningAsset = onWarningAsset,
        onPositiveAsset = onPositiveAsset,
        onAccentAsset = onAccentAsset,
        onSupplementarySurface = onSupplementarySurface,
        onSupplementarySurfaceSubdued = onSupplementarySurfaceSubdued,
        line = line,
        shadow = shadow,
        isLight = isLight,
    )

    /**
     * Output is prefixed with GreenlightColors, followed by each field as name=value in
     * declaration order, ending with shadow and isLight.
     */
    override fun toString(): String {
        // Each interpolation goes through a state getter, so calling this inside a composition
        // registers a read of every field, and any later change to any of them invalidates that
        // caller.
        return "GreenlightColors(" +
            "primary=$primary, " +
            "primaryVariant=$primaryVariant, " +
            "secondary=$secondary, " +
            "tertiary=$tertiary, " +
            "screenSurface=$screenSurface, " +
            "primarySurface=$primarySurface, " +
            "secondarySurface=$secondarySurface, " +
            "negativeSurface=$negativeSurface, " +
            "warningSurface=$warningSurface, " +
            "positiveSurface=$positiveSurface, " +
            "accentSurface=$accentSurface, " +
            "onPrimary=$onPrimary, " +
            "onPrimaryVariant=$onPrimaryVariant, " +
            "onSecondary=$onSecondary, " +
            "onTertiary=$onTertiary, " +
            "onScreenSurface=$onScreenSurface, " +
            "onScreenSurfaceSubdued=$onScreenSurfaceSubdued, " +
            "onPrimarySurface=$onPrimarySurface, " +
            "onPrimarySurfaceSubdued=$onPrimarySurfaceSubdued, " +
            "onSecondarySurface=$onSecondarySurface, " +
            "onSecondarySurfaceSubdued=$onSecondarySurfaceSubdued, " +
            "onNegativeAsset=$onNegativeAsset, " +
            "onWarningAsset=$onWarningAsset, " +
            "onPositiveAsset=$onPositiveAsset, " +
            "onAccentAsset=$onAccentAsset, " +
            "onSupplementarySurface=$onSupplementarySurface, " +
            "onSupplementarySurfaceSubdued=$onSupplementarySurfaceSubdued, " +
            "line=$line, " +
            "shadow=$shadow, " +
            "isLight=$isLight" +
            ")"
    }

    /**
     * Copies the properties from an instance of [GLUiColors] to the current one,
     * ensuring any change to the receiver results in UI recompositions
     *
     * @param other The object to copy the properties from
     */
    internal fun updateColorsFrom(other: GLUiColors) {
        // Each assignment goes through the state setter. Under the default structural equality
        // policy of mutableStateOf, writing a value equal to the current one does not invalidate
        // readers. For example, if other differs only in primary, only composables that read
        // primary are recomposed. The receiver keeps its identity, so whoever holds this instance
        // picks up the new values without being handed a new object.
        primary = other.primary
        primaryVariant = other.primaryVariant
        secondary = other.secondary
        tertiary = other.tertiary
        screenSurface = other.screenSurface
        primarySurface = other.primarySurface
        secondarySurface = other.secondarySurface
        negativeSurface = other.negativeSurface
        warningSurface = other.warningSurface
        positiveSurface = other.positiveSurface
        accentSurface = other.accentSurface
        onPrimary = other.onPrimary
        onPrimaryVariant = other.onPrimaryVariant
        onSecondary = other.onSecondary
        onTertiary = other.onTertiary
        onScreenSurface = other.onScreenSurface
        onScreenSurfaceSubdued = other.onScreenSurfaceSubdued
        onPrimarySurface = other.onPrimarySurface
        onPrimarySurfaceSubdued = other.onPrimarySurfaceSubdued
        onSecondarySurface = other.onSecondarySurface
        onSecondarySurfaceSubdued = other.onSecondarySurfaceSubdued
        onNegativeAsset = other.onNegativeAsset
        onWarningAsset = other.onWarningAsset
        onPositiveAsset = other.onPositiveAsset
        onAccentAsset = other.onAccentAsset
        onSupplementarySurface = other.onSupplementarySurface
        onSupplementarySurfaceSubdued = other.onSupplementarySurfaceSubdued
        line = other.line
        shadow = other.shadow
        isLight = other.isLight
    }
}
