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
import me.greenlight.ui.element.Title2

private val IllustrationSizeMd = 64.dp
private val IllustrationSizeLg = 80.dp

// Renders the illustration at the medium size and delegates to the slot-based End overload.
@Composable
fun Pattern.Content.Illustrated.Detail.Md.End(
    title: String,
    subtitle: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
) {
    Pattern.Content.Illustrated.Detail.Md.End(
        title = title,
        subtitle = subtitle,
        illustration = { illustration(Modifier.size(IllustrationSizeMd)) },
        modifier = modifier,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
    )
}

/**
 * Shows the title beside an 80dp illustration slot; by default the title wraps onto as many lines
 * as it needs.
 */
@Composable
fun Pattern.Content.Illustrated.Tldr.Lg(
    title: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
) {
    // Centring matters when heights differ: a one-line title sits at mid-height of the 80dp slot,
    // while a title taller than 80dp centres the illustration instead.
    ImageContentStart(
        start = {
            Box(Modifier.size(IllustrationSizeLg)) {
                // The Box fixes the slot at 80dp square, so the illustration can be at most that
                // size and sits top-start if smaller.
                illustration()
            }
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
