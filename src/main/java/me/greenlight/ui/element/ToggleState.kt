package me.greenlight.ui.element

import me.greenlight.ui.token.greenlightLightColors
import me.greenlight.ui.token.greenlightDarkColors
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.runtime.Immutable
import me.greenlight.ui.token.GLUiColors

/**
 * This is a tiny class holding parameters that will affect how a component is rendered.
 * A GlToggle going from checked to unchecked and a going from enabled to disabled will both lead to this class being changed.
 *
 */
@Immutable
internal data class ToggleState(
    val glUiColors: GLUiColors,
    val isChecked: Boolean,
    val isEnabled: Boolean
)

/**
 * Every toggle state in both palettes: checked or not, enabled or not.
 */
internal class TogglePreviewParameterProvider : PreviewParameterProvider<ToggleState> {
    override val values: Sequence<ToggleState>
        get() = sequenceOf(greenlightLightColors(), greenlightDarkColors()).flatMap { colors ->
            sequenceOf(true, false).flatMap { checked ->
                sequenceOf(true, false).map { enabled -> ToggleState(colors, checked, enabled) }
            }
        }
}
