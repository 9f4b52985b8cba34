/*
 * Renders one reusable chore as a horizontal row: a weighted text column holding the chore name,
 * an optional frequency line and an optional description, followed by a caret column on the right.
 * The preview builds a sample ReuseChoreModel inside GLUiTheme to show the row.
 */
package me.greenlight.earn.v2.reusechores.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreModel
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.token.GLUiTheme

@ExcludeFromGeneratedCoverageReport(reason = "Composables")
@Composable
fun ReuseChoreItem(choreModel: ReuseChoreModel, modifier: Modifier = Modifier) {
    // Padding is applied after any caller-supplied modifier, and then the row fills the available
    // width.
    Row(
        modifier = modifier
            .padding(GLUiTheme.spacing.md)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text column all remaining width, so the caret column keeps its own
        // width at the right edge.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Element.Text.Title4(choreModel.name)
            Element.Space.Vertical.Xs()

            // The frequency line appears only when formattedFrequency passes isNotNullOrEmpty, and
            // it is capped at two lines with an ellipsis.
            choreModel.formattedFrequency.takeIf { it.isNotNullOrEmpty() }?.let {
                Element.Text.Body2(it, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }

            // Only null is checked here, so the Xxs spacer and the single-line description always
            // appear together whenever description is non-null.
            choreModel.description?.let {
                Element.Space.Vertical.Xxs()

                Element.Text.Description(it, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Element.caret(tint = GLUiTheme.colors.onPrimarySurfaceSubdued)
        }
    }
}

@ExcludeFromGeneratedCoverageReport(reason = "Composables")
@Preview
@Composable
private fun RecentChoreItemPreview() {
    // GLUiTheme wraps the sample because the item reads its spacing and caret tint from GLUiTheme.
    GLUiTheme {
        ReuseChoreItem(
            choreModel = ReuseChoreModel(
                name = "Clean room",
                description = "Please clean our room up.",
                formattedFrequency = "Daily",
            )
        )
    }
}
