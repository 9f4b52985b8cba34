package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Title4

/**
 * Both overloads share this size so illustrations line up across rows.
 */
private val IllustrationSizeSm = 48.dp

// Small TL;DR row: the illustration slot is boxed to a fixed size, the title sits beside it.
@Composable
fun Pattern.Content.Illustrated.Tldr.Sm(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    illustration: @Composable () -> Unit,
) = ImageContentStart(
    image = {
        Box(modifier = Modifier.size(IllustrationSizeSm)) {
            // The Box caps the slot at 48dp; smaller content is not stretched and sits at the
            // box's top-start corner.
            illustration()
        }
    },
    text = { Element.Text.Title4(title, maxLines = maxLines, overflow = overflow, textDecoration = textDecoration) },
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
)

/**
 * The Illustration is sized directly, without a wrapping Box. The caller's modifier goes only to
 * the row, never to the illustration.
 */
@Composable
fun Pattern.Content.Illustrated.Tldr.Sm(
    title: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
) = ImageContentStart(
    image = { illustration(modifier = Modifier.size(IllustrationSizeSm)) },
    text = { Element.Text.Title4(title, maxLines = maxLines, overflow = overflow, textDecoration = textDecoration) },
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
)
