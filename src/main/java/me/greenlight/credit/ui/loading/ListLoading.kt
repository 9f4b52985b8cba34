/*
 * Shows shimmering placeholder rectangles in place of a list while its content loads, with an
 * optional taller header block on top. Both public composables fill and pad the available space,
 * then stack full-width rounded rectangles from one private helper, each followed by a fixed gap.
 */
package me.greenlight.credit.ui.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

/**
 * Number of placeholder rows drawn when the caller passes no count.
 */
private const val DEFAULT_LIST_LOADING_ITEMS = 5

/**
 * Width-to-height ratio of each row, so a 350dp-wide row is 100dp tall.
 */
private const val ITEMS_ASPECT_RATIO = 3.5f

@Composable
fun ListLoading(modifier: Modifier = Modifier, itemsCount: Int = DEFAULT_LIST_LOADING_ITEMS) {

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A count of zero or less draws no rows. Each row is followed by a spacer, so a gap also
        // trails the last row.
        repeat(itemsCount) {
            RectangleShimmerItem()
            Spacer(modifier = Modifier.height(GLUiTheme.spacing.md))
        }
    }
}

/**
 * The header is taller than a row: at 300dp wide it is 200dp tall.
 */
private const val HEADER_ASPECT_RATIO = 1.5f

@Composable
fun ListLoadingWithHeader(modifier: Modifier = Modifier, itemsCount: Int = DEFAULT_LIST_LOADING_ITEMS) {

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RectangleShimmerItem(aspectRatio = HEADER_ASPECT_RATIO)
        Spacer(modifier = Modifier.height(GLUiTheme.spacing.md))
        repeat(itemsCount) {
            RectangleShimmerItem()
            Spacer(modifier = Modifier.height(GLUiTheme.spacing.md))
        }
    }
}

@Composable
private fun RectangleShimmerItem(
    modifier: Modifier = Modifier,
    aspectRatio: Float = ITEMS_ASPECT_RATIO
) {
    // Clipping comes before the shimmer, so the effect stays inside the 8dp rounded corners. The
    // height follows from the width.
    Spacer(
        modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .shimmer()
    )
}

@Preview
@Composable
private fun ListLoadingPreview() {
    // The layout reads its spacing from GLUiTheme, so the preview wraps it in the theme.
    GLUiTheme {
        ListLoading()
    }
}

@Preview
@Composable
private fun ListLoadingWithHeaderPreview() {
    GLUiTheme {
        ListLoadingWithHeader()
    }
}
