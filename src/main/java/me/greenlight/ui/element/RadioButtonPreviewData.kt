/*
 * Holds one selected and enabled pairing for a single radio button preview.
 */
package me.greenlight.ui.element

internal data class RadioButtonPreviewData(
    val selected: Boolean,
    val enabled: Boolean,
)
