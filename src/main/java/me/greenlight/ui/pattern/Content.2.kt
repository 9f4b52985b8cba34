package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title4

/**
 * Places text at the start and the image at the end of a full-width row.
 */
@Composable
private fun ImageContentEnd(
    image: @Composable RowScope.() -> Unit,
    text: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = verticalAlignment
    ) {
        // Weight 1 gives the text column whatever width remains after the spacer and image are
        // measured, so the image keeps its own size and long text wraps rather than pushing it
        // out.
        Column(modifier = Modifier.weight(1f)) {
            text.invoke(this)
        }

        Element.Space.Horizontal.Md()

        image.invoke(this)
    }
}

//region Content.Base.Tldr
@Composable
fun Pattern.Content.Base.Tldr.Sm(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
) {
    // With the defaults, the title has no line limit and clips any overflow.
    Element.Text.Title4(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        overflow = overflow,
        textDecoration = textDecoration,
    )
}
//endregion Content.Base.Tldr
