/*
 * Draws a loading placeholder for a horizontal category strip: a row of five fixed-size rounded
 * shimmer rectangles, spaced and padded with theme spacing tokens, plus a themed preview.
 */
package me.greenlight.investv2.ui.search.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.component.Component
import me.greenlight.ui.token.GLUiTheme

@Composable
fun CategoryListLoadingView() {
	// Padding is horizontal only, so the first and last placeholders sit md in from the row edges.
	LazyRow(
		contentPadding = PaddingValues(
			horizontal = GLUiTheme.spacing.md,
			vertical = 0.dp
		),
		horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm), content = {
			repeat(5) {
				item {
					// Each placeholder is 100 by 40 dp, and clipping to md corners rounds the
					// shimmer.
					Component.rectangleShimmerItem(
						modifier = Modifier
							.size(100.dp, 40.dp)
							.clip(
								shape = RoundedCornerShape(
									GLUiTheme.spacing.md
								)
							)
					)
				}
			}
		},
	)
}

@Composable
@Preview
private fun PreviewCategoryListLoadingView() {
	GLUiTheme() {
		CategoryListLoadingView()
	}
}
