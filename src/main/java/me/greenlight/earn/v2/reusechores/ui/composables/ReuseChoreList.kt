/*
 * Renders reusable chore models as one flat card and reports a tapped row's model back to the
 * caller through a callback. Each model becomes a clickable row, and horizontal lines separate the
 * rows. A preview function shows the list inside the theme with three sample chores.
 */
package me.greenlight.earn.v2.reusechores.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreModel
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Composable
@ExcludeFromGeneratedCoverageReport(reason = "Composables")
public fun ReuseChoreList(
    items: List<ReuseChoreModel>,
    onClick: (ReuseChoreModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Zero elevation keeps the card flat, so the theme border outlines it instead of a shadow.
    Surface(
        color = GLUiTheme.colors.primarySurface,
        shape = GLUiTheme.shapes.card.flat.shape,
        elevation = 0.dp,
        border = GLUiTheme.shapes.card.flat.borderStroke
    ) {
        Column  {
            // An empty list emits no rows, so last() below is never called on it and cannot throw.
            items.forEach { item ->
                // Items equal to the last one get no divider below them
                val isLast = (item == items.last())

                ReuseChoreItem(
                    choreModel = item,
                    modifier = Modifier.clickable { onClick(item) }
                )
                if (!isLast) {
                    // Dividers start at the medium spacing inset, so they are indented from the
                    // card's leading edge.
                    Element.Line.Horizontal(
                        modifier = Modifier.padding(
                            start = GLUiTheme.spacing.md
                        )
                    )
                }
            }
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport(reason = "Composables")
private fun SuggestedChoreListPreview() {
    // The theme wrapper is needed because the list reads colors, shapes and spacing from it.
    GLUiTheme {
        ReuseChoreList(
            items = listOf(
                ReuseChoreModel(
                    name = "Load the dishwasher",
                ),
                ReuseChoreModel(
                    name = "Change bed sheets",
                ),
                ReuseChoreModel(
                    name = "Scrub the toilet",
                ),
            ),
            onClick = {}
        )
    }
}
