/*
 * Draws a placeholder of shimmering rectangles for a jobs list that is still loading, plus a
 * themed preview. The column stacks three identical blocks, each a row with a small square and a
 * wide bar, then a shorter bar, with theme spacings between them.
 */
package me.greenlight.earn.features.jobs.ui.list.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun LoadingSkeleton(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = GLUiTheme.spacing.lg, vertical = GLUiTheme.spacing.lg),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A fixed three blocks are drawn, no matter how many jobs will arrive.
        repeat(3) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Component.RectangleShimmerItem(
                    Modifier.size(GLUiTheme.spacing.lg, GLUiTheme.spacing.lg)
                )

                // weight(1f) lets this bar take the width left in the row after the square, and
                // the start padding keeps a medium gap between them.
                Component.RectangleShimmerItem(
                    Modifier
                        .size(120.dp, GLUiTheme.spacing.lg)
                        .padding(start = GLUiTheme.spacing.md)
                        .weight(1f)
                )
            }
            Element.Space.Vertical.Sm()

            Component.RectangleShimmerItem(
                Modifier
                    .size(75.dp, GLUiTheme.spacing.md)
            )
            // The larger Md space after each block sets it apart from the next one, unlike the Sm
            // gap inside a block.
            Element.Space.Vertical.Md()
        }
    }
}

/**
 * Renders the skeleton inside GLUiTheme with its default modifier.
 */
@Composable
private fun JobLoadingSkeletonPreview() {
    GLUiTheme {
        LoadingSkeleton()
    }
}
