/*
 * Draws a fixed skeleton placeholder for a loading screen, with no parameters or state. It stacks
 * shimmering blocks in a full-size centred column, separated by medium vertical spacing: a header
 * row, three cards of 96, 140 and 96 dp, then four 60 dp rows. Each block gets its size, then a
 * clip shape, then the shimmer effect, so the shimmer is drawn inside the rounded or circular
 * outline.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

@Composable
fun LoadingList(
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.Companion.fillMaxSize()
    ) {
        Element.Space.Vertical.Md()
        // Header row, 40 dp tall: a 160 by 40 dp rounded bar at the start and a 40 dp circle at
        // the end.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.Companion.height(40.dp).fillMaxWidth()
                .padding(horizontal = GLUiTheme.spacing.md)
        ) {
            Spacer(
                Modifier.Companion.size(width = 160.dp, height = 40.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmer()
            )
            // The weighted spacer takes all width left over after the two fixed blocks, which
            // pushes the circle to the right edge.
            Spacer(modifier = Modifier.Companion.weight(1f))
            Spacer(
                Modifier.Companion.size(width = 40.dp, height = 40.dp)
                    .clip(CircleShape)
                    .shimmer()
            )
        }

        Element.Space.Vertical.Md()

        // Padding comes before clip, so the rounded shimmer is inset by the medium spacing on each
        // side instead of reaching the screen edges.
        Spacer(
            Modifier.Companion.height(96.dp)
                .padding(horizontal = GLUiTheme.spacing.md)
                .clip(RoundedCornerShape(8.dp)).fillMaxWidth().shimmer()
        )

        Element.Space.Vertical.Md()

        Spacer(
            Modifier.Companion.height(140.dp)
                .padding(horizontal = GLUiTheme.spacing.md)
                .clip(RoundedCornerShape(8.dp)).fillMaxWidth().shimmer()
        )

        Element.Space.Vertical.Md()

        Spacer(
            Modifier.Companion.height(96.dp)
                .padding(horizontal = GLUiTheme.spacing.md)
                .clip(RoundedCornerShape(8.dp)).fillMaxWidth().shimmer()
        )

        Element.Space.Vertical.Md()

        // Each of the four rows is followed by its own spacer, so the column ends with a trailing
        // gap.
        repeat(4) {
            Spacer(
                Modifier.Companion.height(60.dp)
                    .padding(horizontal = GLUiTheme.spacing.md)
                    .clip(RoundedCornerShape(8.dp)).fillMaxWidth().shimmer()
            )
            Element.Space.Vertical.Md()
        }
    }
}

@Preview
@Composable
private fun LoadingListPreview() {
    // The preview runs inside GLUiTheme, the theme whose spacing the layout reads.
    GLUiTheme { LoadingList() }
}
