package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Illustration

/**
 * Fixed size, so callers of this overload cannot change the illustration's size.
 */
private val IllustrationSizeSm = 48.dp

/**
 * By default text never truncates: unlimited lines with Clip overflow.
 */
@Composable
fun Pattern.Content.Illustrated.Detail.Sm.Start(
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
    // Passing content selects the slot-based overload, since this function has no content
    // parameter, so the call does not recurse.
    Pattern.Content.Illustrated.Detail.Sm.Start(
        title = title,
        subtitle = subtitle,
        content = {
            illustration(Modifier.size(IllustrationSizeSm))
        },
        modifier = modifier,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
    )
}
