package me.greenlight.ui.element

import androidx.compose.runtime.Immutable
import me.greenlight.ui.token.GLUiColors

/**
 * This is a tiny class holding parameters that will affect how a component is rendered.
 * A GlToggle going from checked to unchecked and a going from enabled to disabled will both lead to this class being changed.
 *
 */
@Immutable
private data class ToggleState(
    val glUiColors: GLUiColors,
    val isChecked: Boolean,
    val isEnabled: Boolean
)
