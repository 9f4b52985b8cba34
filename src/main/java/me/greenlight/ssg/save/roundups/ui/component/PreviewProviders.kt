package me.greenlight.ssg.save.roundups.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import me.greenlight.ui.token.greenlightDarkColors
import me.greenlight.ui.token.greenlightLightColors

/**
 * Light and dark, selected and unselected option cards for the previews.
 */
class SelectableOptionCardPreviewProvider : PreviewParameterProvider<SelectableOptionCardPreviewParameter> {
    override val values: Sequence<SelectableOptionCardPreviewParameter> = sequenceOf(
        SelectableOptionCardPreviewParameter(greenlightLightColors(), isSelected = true, title = "Selected option"),
        SelectableOptionCardPreviewParameter(greenlightLightColors(), isSelected = false, title = "Unselected option"),
        SelectableOptionCardPreviewParameter(greenlightDarkColors(), isSelected = true, title = "Selected option"),
        SelectableOptionCardPreviewParameter(greenlightDarkColors(), isSelected = false, title = "Unselected option"),
    )
}

/**
 * One toggle per colour scheme for the previews.
 */
class ToggleWithContentPreviewProvider : PreviewParameterProvider<ToggleWithContentPreviewParameter> {
    override val values: Sequence<ToggleWithContentPreviewParameter> = sequenceOf(
        ToggleWithContentPreviewParameter(greenlightLightColors(), "Round ups"),
        ToggleWithContentPreviewParameter(greenlightDarkColors(), "Round ups"),
    )
}
