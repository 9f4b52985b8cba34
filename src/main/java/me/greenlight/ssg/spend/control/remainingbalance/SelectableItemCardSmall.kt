package me.greenlight.ssg.spend.control.remainingbalance

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * A reusable card component that highlights when selected.
 *
 * Displays with a tertiary color border and a check icon when [isSelected] is true.
 *
 * **Example:**
 * ```kotlin
 * SelectableItemCardSmall(
 *     title = "Sample Energy",
 *     subtitle = "ACC-000000",
 *     isSelected = selectedOption?.id == "sample-energy",
 *     onClick = { onSelectOption(option) }
 * )
 * ```
 *
 * @param title Title text
 * @param subtitle Subtitle text
 * @param isSelected Whether this item is currently selected
 * @param onClick Callback when the card is clicked
 * @param modifier Optional modifier
 */
@Composable
fun SelectableItemCardSmall(
    title: String,
    subtitle: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The border takes the card's flat shape so the outline follows its corners; when not
    // selected, nothing is added and the card keeps its default look.
    val selectionModifier = if (isSelected) {
        Modifier.border(
            border = BorderStroke(GLUiTheme.spacing.xxs, GLUiTheme.colors.tertiary),
            shape = GLUiTheme.shapes.card.flat.shape,
        )
    } else {
        Modifier
    }

    // The caller's modifier comes first and the selection border is chained after it, so caller
    // sizing and placement are kept.
    Element.Card.Flat(
        modifier = modifier.then(selectionModifier),
        onClick = onClick,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the text all width left after the trailing slot, so long text wraps
            // instead of pushing the icon out.
            Pattern.Content.Base.Detail.Sm(
                title = title,
                subtitle = subtitle,
                modifier = Modifier.wrapContentWidth(Alignment.Start).wrapContentHeight().weight(1f),
            )
            if (isSelected) {
                Icon.CheckCircle.Sm(tint = GLUiTheme.colors.tertiary)
            } else {
                // Holds a trailing slot while the check icon is hidden, so the text does not
                // stretch into that space.
                Spacer(modifier = Modifier.width(GLUiTheme.spacing.lg))
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    GLUiTheme {
        SelectableItemCardSmall(
            title = "Sample Energy",
            subtitle = "ACC-000000",
            isSelected = true,
            onClick = {},
        )
    }
}
