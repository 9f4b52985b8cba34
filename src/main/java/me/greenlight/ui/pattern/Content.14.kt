package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Box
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
 * Fixed size applied to the Illustration in the small detail End; it overrides whatever size the
 * illustration would take on its own.
 */
private val IllustrationSizeSm = 48.dp
/**
 * Fixed slot for the medium TL;DR illustration. The wrapping Box keeps the start column 64dp even
 * when the illustration is smaller, which is then pinned to the top-start corner rather than
 * centred.
 */
private val IllustrationSizeMd = 64.dp

/**
 * Illustrated detail content pattern (small):
 * the illustration is drawn at [IllustrationSizeSm] and handed to the lambda-based End.
 */
@Composable
fun Pattern.Content.Illustrated.Detail.Sm.End(
    title: String,
    subtitle: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null
): Unit = Pattern.Content.Illustrated.Detail.Sm.End(
    title = title,
    subtitle = subtitle,
    illustration = { illustration(Modifier.size(IllustrationSizeSm)) },
    modifier = modifier,
    titleMaxLines = titleMaxLines,
    subtitleMaxLines = subtitleMaxLines,
    titleOverflow = titleOverflow,
    subtitleOverflow = subtitleOverflow,
    titleTextDecoration = titleTextDecoration,
    subtitleTextDecoration = subtitleTextDecoration,
)

/**
 * Horizontal TL;DR content pattern (medium):
 * Illustration at the start (leading), row content aligned vertically to the center.
 */
@Composable
fun Pattern.Content.Illustrated.Tldr.Md(
    title: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
): Unit = ImageContentStart(
    start = {
        Box(
            modifier = Modifier.size(IllustrationSizeMd),
            contentAlignment = Alignment.TopStart,
        ) { illustration() }
    },
    end = {
        Element.Text.Title3(
            text = title,
            maxLines = maxLines,
            overflow = overflow,
            textDecoration = textDecoration,
        )
    },
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
)
