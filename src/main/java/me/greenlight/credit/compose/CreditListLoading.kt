/*
 * Draws a loading placeholder for a credit list: a padded column of shimmering rounded rectangles,
 * five by default, each followed by a medium-height gap. A preview renders it inside the theme.
 */
package me.greenlight.credit.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

private const val DEFAULT_LIST_LOADING_ITEMS = 5

@Composable
fun CreditListLoading(
    modifier: Modifier = Modifier,
    itemsCount: Int = DEFAULT_LIST_LOADING_ITEMS
) {
    Column(
        modifier = modifier.padding(GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each item adds a spacer after it, including the last one, so an itemsCount of 5 gives
        // five shimmer blocks and five gaps. A zero or negative count draws nothing.
        repeat(itemsCount) {
            RectangleShimmerItem()
            Spacer(modifier = Modifier.height(GLUiTheme.spacing.md))
        }
    }
}

@Composable
private fun RectangleShimmerItem(modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .aspectRatio(3.5f)
            .shimmer()
    )
}

@Preview
@Composable
private fun ListLoadingPreview() {
    GLUiTheme {
        CreditListLoading()
    }
}
