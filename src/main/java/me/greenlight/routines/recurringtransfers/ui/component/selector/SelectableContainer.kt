/*
 * Renders a tappable card for one option: a title row and, when selected, a check icon, a tertiary
 * border, the subtitle and caller-supplied content. The card does not hold selection state; it
 * reports the toggled value through onSelected, and the caller must pass the new isSelected back
 * for the card to change, as the preview does with remembered state. The border comes from a
 * private modifier extension applied before the click handler.
 */
package me.greenlight.routines.recurringtransfers.ui.component.selector

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * A component that displays a title, a [Icon.CheckCircle] if it's selected and the subtitle and the [content] below
 * if it's selected.
 *
 * @param modifier The modifier to apply to this component.
 * @param title The title of the frequency.
 * @param subtitle The description of the frequency.
 * @param isSelected If it's selected or not.
 * @param onSelected A callback to notify the selected/unselected event.
 * @param content The composable lambda to configure the selected frequency.
 */
@Composable
internal fun SelectableContainer(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    isSelected: Boolean,
    onSelected: (Boolean) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A click always reports the opposite of the current flag, so tapping a selected card sends
    // false and lets the caller deselect it.
    Element.Card.Flat(
        modifier = modifier
            .selectableBorder(isSelected)
            .clickable { onSelected(!isSelected) },
        cardPadding = PaddingValues(GLUiTheme.spacing.md),
    ) {
        // animateContentSize animates the height change when the subtitle and content appear or
        // vanish as selection flips.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .animateContentSize(),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight of 1 gives the title all free width, which pushes the check icon to
                // the end of the row.
                Element.Text.Title4(text = title, modifier = Modifier.weight(1f))
                if (isSelected) {
                    Icon.CheckCircle.Md(tint = GLUiTheme.colors.tertiary)
                }
            }

            // Subtitle and content are composed only while selected, so any state remembered
            // inside content leaves composition on deselect and starts fresh when selected again.
            if (isSelected) {
                Element.Text.Body2(subtitle)
                content()
            }
        }
    }
}

private fun Modifier.selectableBorder(isSelected: Boolean): Modifier =
    composed {
        then(
            if (isSelected) {
                this.border(
                    border = BorderStroke(width = GLUiTheme.spacing.xxs, color = GLUiTheme.colors.tertiary),
                    shape = GLUiTheme.shapes.card.elevated.shape,
                )
            } else {
                // When unselected, the receiver is returned unchanged and no border is added.
                this
            }
        )
    }

@Preview
@Composable
private fun SelectableContainerPreview() {
    // Selection lives in local state and onSelected writes it back, so each tap in the preview
    // toggles the card between collapsed and expanded.
    var isSelected by remember { mutableStateOf(false) }
    GLUiTheme {
        SelectableContainer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GLUiTheme.spacing.sm),
            title = "Weekly",
            subtitle = "Every week on Thursday",
            isSelected = isSelected,
            onSelected = { isSelected = it },
            content = {},
        )
    }
}
