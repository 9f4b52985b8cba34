/*
 * Draws a loading placeholder list as a vertical column of eight asset-row placeholders, with a
 * themed preview.
 */
package me.greenlight.investv2.ui.search.loading

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ItemListLoadingView() {
	LazyColumn(
		content = {
			repeat(8) {
				item {
					// Each of the eight rows is the same asset-row placeholder.
					AssetItemLoadingView()
				}
			}
		},
	)
}

@Composable
@Preview
private fun PreviewItemListLoadingView() {
	GLUiTheme() {
		ItemListLoadingView()
	}
}
