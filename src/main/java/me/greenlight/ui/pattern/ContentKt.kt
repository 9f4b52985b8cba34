package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Title3

/**
 * Fixed edge length of the illustration in the medium variant, so every Md item lines up the same
 * way.
 */
private val IllustrationSizeMd = 64.dp

/**
 * With the default maxLines the title wraps without limit, so overflow only applies once a smaller
 * maxLines is passed.
 */
@Composable
fun Pattern.Content.Illustrated.Tldr.Md(
    title: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null
) {
    // The title is centred vertically against the illustration.
    ImageContentStart(
        image = { illustration(modifier.size(IllustrationSizeMd)) },
        text = {
            Element.Text.Title3(
                title,
                maxLines = maxLines,
                overflow = overflow,
                textDecoration = textDecoration
            )
        },
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    )
}
