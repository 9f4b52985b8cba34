package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md

private const val ShowPreviewBackground = true
private val IllustrationSizeSm = 48.dp
private val IllustrationSizeMd = 64.dp
private val IllustrationSizeLg = 80.dp

@Composable
private fun BaseContent(
    text: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = text
    )
}

@Composable
private fun ImageContentStart(
    image: @Composable RowScope.() -> Unit,
    text: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top
) {
    // verticalAlignment positions the image and the whole text column as two children.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = verticalAlignment
    ) {
        image()
        // The medium gap keeps the text off the image. The image, gap, text order puts the image
        // at the start edge.
        Element.Space.Horizontal.Md()
        // The text lambda needs a ColumnScope, so it gets its own Column inside the Row, which
        // stacks its lines top-down beside the image.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = text
        )
    }
}
