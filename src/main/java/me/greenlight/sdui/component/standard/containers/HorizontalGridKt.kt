/*
 * Renders a design-time preview of the grid inside the app theme, using five tiles in two rows.
 */
package me.greenlight.sdui.component.standard.containers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
private fun HorizontalGridPreview() {
    GLUiTheme {
        // Five children over two rows gives (5 + 2 - 1) / 2 = 3 columns, so the third column holds
        // tile_4 and then one empty spacer cell.
        HorizontalGrid(
            id = "horizontal_grid",
            children = List(5) { index ->
                Tile(
                    id = "tile_$index",
                    title = "Tile",
                    subTitle = "Subtitle",
                    imageUrl = "",
                )
            },
            rows = 2,
        ).Ui(modifier = Modifier)
    }
}
