/*
 * Draws a placeholder row for an asset list while data loads: a shimmering circle, two stacked
 * shimmer bars and a short rounded shimmer block, with a divider below. The outer column pads only
 * the start and top, and the inner row adds its own end padding. The private preview renders the
 * view inside GLUiTheme.
 */
package me.greenlight.investv2.ui.search.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

@Composable
fun AssetItemLoadingView(
    modifier: Modifier = Modifier
) {
    // End padding is left off here and put on the inner row instead, so the divider below runs to
    // the right edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = GLUiTheme.spacing.md,
                top = GLUiTheme.spacing.md,
            )
    ) {
        Row(
            modifier = Modifier.padding(
                end = GLUiTheme.spacing.md
            ),
            horizontalArrangement = Arrangement.spacedBy(
                GLUiTheme.spacing.sm
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 40 dp circle placeholder; clip comes before shimmer in the chain, so the shimmer
            // is drawn inside the circle.
            Spacer(
                Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .shimmer()
            )

            // weight(1f) gives the two bars all the row width left after the circle, the 50 dp
            // block and the spacing between them.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Component.RectangleShimmerItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                )
                Element.Space.Vertical.Xs()

                Component.RectangleShimmerItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                )
            }

            // The trailing block has a fixed 50 by 20 dp size, and its corner radius comes from
            // the small spacing token.
            Component.RectangleShimmerItem(
                modifier = Modifier
                    .size(width = 50.dp, height = 20.dp)
                    .clip(RoundedCornerShape(GLUiTheme.spacing.sm)),
            )
        }

        Element.Space.Vertical.Md()
        Divider()
    }
}

@Preview
@Composable
private fun PreviewAssetItemLoadingView() {
    GLUiTheme {
        AssetItemLoadingView()
    }
}
