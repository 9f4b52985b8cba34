/*
 * Renders a tappable card showing a value's text, picking between a highlighted look and a plain
 * look from the isSelected flag. A tap on either look hands the same value back through
 * onSelected. The caller owns the selection state, as the preview shows with two items driven by
 * one remembered selection. A private modifier draws the border to match each look.
 */
package me.greenlight.routines.recurringtransfers.ui.component.selector

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Positive
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * Opacity for the shadow colour of the unselected border, so that outline is faint.
 */
private const val SHADOW_ALPHA = 0.15f

@Composable
fun <T> SelectableItemContainer(
    modifier: Modifier = Modifier,
    value: T,
    isSelected: Boolean,
    onSelected: (T) -> Unit,
) {
    // The selected look pairs a Positive card and Title4 text with a full-width tertiary border.
    // The unselected look pairs a Flat card and Body1 text with a thinner faint border.
    if (isSelected) {
        Element.Card.Positive(
            modifier =
                modifier
                    .selectableItemBorder(true)
                    .clickable { onSelected(value) },
            cardPadding = PaddingValues(GLUiTheme.spacing.sm),
        ) {
            Element.Text.Title4(
                modifier = Modifier.align(Alignment.Center),
                text = value.toString(),
                textAlign = TextAlign.Center,
            )
        }
    } else {
        Element.Card.Flat(
            modifier =
                modifier
                    .clickable { onSelected(value) }
                    .selectableItemBorder(false),
            cardPadding = PaddingValues(GLUiTheme.spacing.sm),
        ) {
            Element.Text.Body1(
                modifier = Modifier.align(Alignment.Center),
                text = value.toString(),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Wrapped in composed because its factory runs in a composable context, where the theme lookups
 * below are made each time the modifier is applied.
 */
private fun Modifier.selectableItemBorder(isSelected: Boolean): Modifier =
    composed {
        then(
            if (isSelected) {
                // Border shapes follow the card style of each branch, elevated here and flat
                // below, so the outline follows the card's corners.
                val shape = GLUiTheme.shapes.card.elevated.shape
                border(
                    BorderStroke(GLUiTheme.spacing.xxs, GLUiTheme.colors.tertiary),
                    shape,
                )
            } else {
                val shape = GLUiTheme.shapes.card.flat.shape
                border(
                    BorderStroke(
                        GLUiTheme.spacing.xxs / 2,
                        GLUiTheme.colors.shadow.copy(alpha = SHADOW_ALPHA),
                    ),
                    shape,
                )
            },
        )
    }

@Preview
@Composable
private fun SelectableContainerPreview() {
    GLUiTheme {
        // Starts at 0, which matches neither item, so both render unselected at first.
        var selectedItem by remember { mutableStateOf(0) }
        val isSelected1 = selectedItem == 1
        val isSelected2 = selectedItem == 2
        Row(
            modifier = Modifier.padding(GLUiTheme.spacing.sm),
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        ) {
            // Equal weights split the row evenly. Each lambda ignores the value it receives and
            // sets its own constant.
            SelectableItemContainer(Modifier.weight(1f), 1, isSelected1, { selectedItem = 1 })
            SelectableItemContainer(Modifier.weight(1f), 2, isSelected2, { selectedItem = 2 })
        }
    }
}
