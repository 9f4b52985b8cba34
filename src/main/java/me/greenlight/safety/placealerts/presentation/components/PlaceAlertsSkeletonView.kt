/*
 * Draws a loading placeholder for the place alerts list: a top spacer and then ten full-width
 * shimmering rounded blocks stacked in a column with horizontal padding. A themed preview shows
 * the result.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

private const val DEFAULT_LOADING_ITEMS_COUNT = 10
/**
 * This is the full height each placeholder row takes, including the vertical padding applied
 * inside it.
 */
private val placeAlertsListLoadingViewHeight = 136.dp

@Composable
fun PlaceAlertsSkeletonView(){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Element.Space.Vertical.Md()
        repeat(DEFAULT_LOADING_ITEMS_COUNT) {
             // Modifier order matters here. Padding comes after height, so each visible block is
             // 136dp minus twice the medium spacing, and that padding forms the gap between rows.
             // Clip and shimmer come after the padding, so only the inner block is rounded and
             // animated.
             Component.rectangleShimmerItem(
                 modifier = Modifier
                     .fillMaxWidth()
                     .height(placeAlertsListLoadingViewHeight)
                     .padding(vertical = GLUiTheme.spacing.md)
                     .clip(RoundedCornerShape(GLUiTheme.spacing.sm))
                     .shimmer()
            )
        }
    }
}


@Preview
@Composable
private fun PreviewPlaceAlertsListLoadingView() {
    // The preview wraps the skeleton in GLUiTheme so the spacing tokens it reads come from the app
    // theme.
    GLUiTheme {
        PlaceAlertsSkeletonView()
    }
}
