/*
 * Shows a placeholder layout of shimmer blocks while parent transactions load, and exposes the
 * whole layout to screen readers as one labelled element. The composable stacks fixed-size and
 * full-width rectangles from top to bottom, with themed vertical spacers between them. A preview
 * renders it inside the app theme.
 */
package me.greenlight.activity.parent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import me.greenlight.activity.R
import me.greenlight.activity.RectangleShimmerItem
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Element
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ParentTransactionLoadingSkeleton(
    modifier: Modifier = Modifier
) {
    // The label is read from resources, so it follows the device locale, and it is attached to the
    // Column rather than to each block.
    val progressBarSemantics = stringResource(id = R.string.cd_parent_transactions_loading)

    Column(
        modifier = modifier
            .semantics {
                contentDescription = progressBarSemantics
            }
            .padding(
                horizontal = GLUiTheme.spacing.lg,
                vertical = GLUiTheme.spacing.md,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first group is a 120 by 24 dp block and a 75 by 24 dp block, followed by one
        // full-width card 100 dp tall.
        RectangleShimmerItem(modifier = Modifier.size(120.dp, 24.dp))
        Element.Space.Vertical.Lg()
        RectangleShimmerItem(modifier = Modifier.size(75.dp, 24.dp))
        Element.Space.Vertical.Md()
        RectangleShimmerItem(modifier = Modifier
            .fillMaxWidth()
            .height(100.dp))
        // These two spacers together add an Md gap plus an Lg gap, which sets the first group
        // apart from the list section below it.
        Element.Space.Vertical.Md()
        Element.Space.Vertical.Lg()

        RectangleShimmerItem(modifier = Modifier.size(75.dp, 24.dp))
        Element.Space.Vertical.Md()
        // Draws three full-width rows 100 dp tall, each followed by an Md gap, so the column ends
        // with trailing space.
        repeat(3) {
            RectangleShimmerItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
            )
            Element.Space.Vertical.Md()
        }
    }
}

@PreviewUiModes
@Composable
private fun TransactionDetailsLoadingSkeletonPreview() {
    // GLUiTheme supplies the theme that the skeleton's spacing values come from.
    GLUiTheme {
        ParentTransactionLoadingSkeleton()
    }
}
