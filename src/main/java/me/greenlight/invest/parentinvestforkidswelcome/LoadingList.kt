/*
 * Draws a static placeholder screen of shimmering blocks while the real content is loading. A
 * full-size column stacks a header row, three fixed-height cards and four equal list rows, with a
 * medium vertical spacer between each. Nothing here holds state or takes input.
 */
package me.greenlight.invest.parentinvestforkidswelcome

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
fun LoadingList() {
    // Top arrangement packs the blocks from the top, so any leftover height stays empty below the
    // last row.
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Element.Space.Vertical.Md()
        // Header row: wide block, flexible gap, round block
        Row(
            modifier =
                Modifier
                    .height(40.dp)
                    .fillMaxWidth()
                    .padding(horizontal = GLUiTheme.spacing.md),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 160 by 40 block fills the 40dp row height exactly, so Top alignment leaves no
            // visible gap above or below it.
            Spacer(
                Modifier
                    .size(width = 160.dp, height = 40.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmer()
            )
            // The weighted spacer takes whatever width the two fixed blocks leave and pushes the
            // round block to the far end; for example, a 328dp inner row gives a gap of 328 - 160
            // - 40 = 128dp.
            Spacer(Modifier.weight(1f))
            // Clip comes before shimmer so the shimmer is drawn only inside the circle.
            Spacer(Modifier.size(width = 40.dp, height = 40.dp).clip(CircleShape).shimmer())
        }
        Element.Space.Vertical.Md()
        // Padding comes before clip, so the rounded corners are cut on the inset area and
        // fillMaxWidth fills only the width left inside the padding.
        Spacer(
            modifier =
                Modifier
                    .height(96.dp)
                    .padding(horizontal = GLUiTheme.spacing.md)
                    .clip(RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .shimmer()
        )
        Element.Space.Vertical.Md()
        Spacer(
            modifier =
                Modifier
                    .height(140.dp)
                    .padding(horizontal = GLUiTheme.spacing.md)
                    .clip(RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .shimmer()
        )
        Element.Space.Vertical.Md()
        Spacer(
            modifier =
                Modifier
                    .height(96.dp)
                    .padding(horizontal = GLUiTheme.spacing.md)
                    .clip(RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .shimmer()
        )
        Element.Space.Vertical.Md()
        // List
        repeat(4) {
            Spacer(
                modifier =
                    Modifier
                        .height(60.dp)
                        .padding(horizontal = GLUiTheme.spacing.md)
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxWidth()
                        .shimmer()
            )
            Element.Space.Vertical.Md()
        }
    }
}

/**
 * Wraps the placeholder in GLUiTheme so the preview renders with the theme applied.
 */
@Preview
@Composable
private fun LoadingListPreview() {
    GLUiTheme {
        LoadingList()
    }
}
