package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Title2

/**
 * Large tldr row: the illustration at the start, the title as Title2 text beside it,
 * both centered vertically.
 */
@Composable
fun Pattern.Content.Illustrated.Tldr.Lg(
    title: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
) {
    // The caller's modifier goes to ImageContentStart, not to the illustration. With the default
    // maxLines the title wraps without limit, so overflow only matters when a caller sets
    // maxLines.
    ImageContentStart(
        start = {
            illustration(
                modifier = Modifier.size(IllustrationSizeLg),
            )
        },
        end = {
            Element.Text.Title2(
                text = title,
                maxLines = maxLines,
                overflow = overflow,
                textDecoration = textDecoration,
            )
        },
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    )
}

/**
 * The illustration always gets this fixed square size, whatever the title length, so a long title
 * wraps or clips beside an 80 by 80 image.
 */
private val IllustrationSizeLg: Dp = 80.dp
