/*
 * Holds the default value, 150, for the set-radius slider.
 */
package me.greenlight.safety.placealerts.presentation.setRadius

private const val DEFAULT_SLIDER_VALUE = 150f
