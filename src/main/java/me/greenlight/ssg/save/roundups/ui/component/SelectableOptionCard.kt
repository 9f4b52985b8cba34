package me.greenlight.ssg.save.roundups.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Surface
import me.greenlight.ui.pattern.Md
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme

/**
 * A selectable option card that displays a title, subtitle, and optionally a trailing icon indicating selection.
 *
 * This composable represents an individual selectable item within a list, providing interaction
 * through clicking and visual cues for selection state. It typically displays a title and subtitle
 * to describe the option, and an icon (typically a checkmark) to indicate whether the option is
 * currently selected. Tapping anywhere on the card triggers the `onOptionSelected` callback.
 *
 * @param T The type of the `optionId` associated with this card.
 * @param modifier The modifier to be applied to this card, allowing for customization of layout,
 * size, and behavior.
 * @param optionId The unique identifier for this specific option. This value is passed to the
 * `onOptionSelected` callback when the card is clicked.
 * @param title The primary text label to be displayed for this option.
 * @param subtitle The secondary descriptive text to provide additional context for the option.
 * @param isSelected A boolean indicating whether this option is currently selected. This
 * determines the border of the card and the icon shown on its trailing edge.
 * @param onOptionSelected A callback function that is invoked when the card is clicked. It provides
 * the [optionId] of this card as a parameter.
 * @param illustrationDrawableResId Optional drawable resource shown at the start of the card,
 * before the title and subtitle.
 * @param imageContentDescription Content description of the illustration.
 */
@Composable
public fun <T> SelectableOptionCard(
    modifier: Modifier = Modifier,
    optionId: T,
    title: String,
    subtitle: String,
    isSelected: Boolean,
    onOptionSelected: (T) -> Unit,
    illustrationDrawableResId: Int? = null,
    imageContentDescription: String? = null,
) {
    // The caller's modifier comes first, so any padding it carries sits outside the clickable
    // area. The whole card, not just the text, invokes the callback with this card's optionId.
    val selectClickModifier = modifier.clickable {
        onOptionSelected(optionId)
    }

    // The border is drawn only when selected. It uses the elevated card shape so its corners
    // follow the card's outline.
    val selectBorderModifier = if (isSelected) {
        val selectedBorderShape = GLUiTheme.shapes.card.elevated.shape
        Modifier.border(
            border = BorderStroke(width = GLUiTheme.spacing.xxs, color = GLUiTheme.colors.tertiary),
            shape = selectedBorderShape,
        )
    } else Modifier

    // Clickable is chained before the border, so both sit inside whatever size and padding the
    // caller's modifier sets.
    Element.Card.Flat(
        modifier = selectClickModifier.then(selectBorderModifier),
        cardPadding = PaddingValues(all = GLUiTheme.spacing.md),
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                GLUiTheme.spacing.md,
                Alignment.Start
            ),
            verticalAlignment = Alignment.Top
        ) {
            // When the ID is null no Image is emitted, so spacedBy adds no leading gap and the
            // text starts at the content padding.
            if (illustrationDrawableResId != null) {
                Image(
                    painter = painterResource(id = illustrationDrawableResId),
                    contentDescription = imageContentDescription,
                    modifier = Modifier.size(size = 48.dp),
                )
            }
            // weight(1f) gives the text all width left after the fixed 48.dp image and the
            // trailing slot, which keeps the trailing item at the end edge.
            Pattern.Content.Base.Detail.Md(
                title = title,
                subtitle = subtitle,
                modifier = Modifier
                    .wrapContentWidth(Alignment.Start)
                    .wrapContentHeight()
                    .weight(1f),
            )
            // The check icon uses the same tertiary color as the selected border.
            if (isSelected) {
                Icon.CheckCircle.Sm(tint = GLUiTheme.colors.tertiary)
            } else {
                // The spacer holds the trailing slot open when unselected, so the text never
                // stretches to the card's end edge.
                Spacer(modifier = Modifier.size(GLUiTheme.spacing.lg))
            }
        }
    }
}

/** @Preview of [SelectableOptionCard] for each [SelectableOptionCardPreviewParameter]. */
@Preview
@Composable
private fun SelectableOptionCardSelectedWithImagePreview(
    @PreviewParameter(SelectableOptionCardPreviewProvider::class) parameter: SelectableOptionCardPreviewParameter,
) {
    GLUiTheme(colors = parameter.glUiColor) {
        Surface(color = GLUiTheme.colors.screenSurface) {
            val modifier = Modifier
                .fillMaxWidth()
                .padding(all = GLUiTheme.spacing.xs)
            SelectableOptionCard(
                modifier = modifier,
                optionId = "123",
                title = parameter.title,
                subtitle = "\$100.00",
                isSelected = parameter.isSelected,
                onOptionSelected = {},
                illustrationDrawableResId = parameter.illustrationDrawableResId,
            )
        }
    }
}
