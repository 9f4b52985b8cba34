/*
 * Holds one preview case: starting checked value, enabled flag and error flag.
 */
package me.greenlight.ui.element

data class CheckboxPreviewData(
    val initialChecked: Boolean,
    val enabled: Boolean,
    val error: Boolean,
)
