package me.greenlight.save.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import me.greenlight.ui.token.greenlightDarkColors
import me.greenlight.ui.token.greenlightLightColors

/**
 * One toggle per colour scheme for the previews.
 */
class ToggleWithContentPreviewProvider : PreviewParameterProvider<ToggleWithContentPreviewParameter> {
    override val values: Sequence<ToggleWithContentPreviewParameter> = sequenceOf(
        ToggleWithContentPreviewParameter(greenlightLightColors(), "Round ups"),
        ToggleWithContentPreviewParameter(greenlightDarkColors(), "Round ups"),
    )
}
