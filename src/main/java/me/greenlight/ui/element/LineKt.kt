/*
 * Draws 1.dp divider lines, horizontal and vertical, plus previews that set them beside the stock
 * Material Divider. Both line functions take their color from lineColor, which composites the
 * theme line color over LocalSurfaceColor. A translucent theme line color therefore becomes a
 * color already blended with the surface the line sits on.
 */
package me.greenlight.ui.element

import me.greenlight.ui.component.PreviewsGL
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

/**
 * Spacing shared by both previews, used both as the gap between children and as the width of the
 * end dividers in the vertical preview.
 */
internal val PreviewPadding = 8.dp

@Composable
fun Element.Line.Horizontal(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, and fillMaxWidth then fills whatever width those
    // earlier modifiers leave.
    Divider(
        modifier = modifier.fillMaxWidth(),
        color = lineColor(),
        thickness = 1.dp
    )
}

@Composable
fun Element.Line.Vertical(modifier: Modifier = Modifier) {
    // Thickness here comes from width(1.dp) on the modifier, while fillMaxHeight stretches the
    // line to the height the parent allows.
    Divider(
        modifier = modifier
            .fillMaxHeight()
            .width(1.dp),
        color = lineColor()
    )
}

// Theme line color blended over the current surface color
@Composable
private fun lineColor(): Color =
    GLUiTheme.colors.line
        .compositeOver(LocalSurfaceColor.current)

@PreviewsGL
@Composable
fun LineHorizontalPreview() {
    GLUiTheme {
        Column(verticalArrangement = Arrangement.spacedBy(PreviewPadding)) {
            // Stock Dividers above and below the themed line allow a visual comparison of the two
            // colors in the same preview.
            val modifier = Modifier.fillMaxWidth()
            Divider()
            Spacer(modifier = modifier.height(PreviewPadding))
            Element.Line.Horizontal(modifier = modifier)
            Spacer(modifier = modifier.height(PreviewPadding))
            Divider()
        }
    }
}

@PreviewsGL
@Composable
fun LineVerticalPreview() {
    GLUiTheme {
        // A fixed 48.dp height gives the fillMaxHeight inside Vertical a bounded height to fill,
        // and every child of the Row shares it.
        val modifier = Modifier
            .height(48.dp)
        Row {
            Divider(modifier = modifier.width(PreviewPadding))
            Spacer(modifier = modifier.width(PreviewPadding))
            Element.Line.Vertical(modifier = modifier)
            Spacer(modifier = modifier.width(PreviewPadding))
            Divider(modifier = modifier.width(PreviewPadding))
        }
    }
}
