package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Illustration

/**
 * Fixed size for the illustration in the Lg End overload. Callers passing an Illustration cannot
 * change it, because the wrapping lambda always applies Modifier.size with this value. A different
 * size needs the content-lambda overload instead.
 */
private val IllustrationSizeLg = 80.dp

// Draws the illustration at the large size and hands it to the content-lambda End overload.
@Composable
fun Pattern.Content.Illustrated.Detail.Lg.End(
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
) = Pattern.Content.Illustrated.Detail.Lg.End(
    title = title,
    subtitle = subtitle,
    { illustration(Modifier.size(IllustrationSizeLg)) },
    modifier = modifier,
    titleMaxLines = titleMaxLines,
    subtitleMaxLines = subtitleMaxLines,
    titleOverflow = titleOverflow,
    subtitleOverflow = subtitleOverflow,
    titleTextDecoration = titleTextDecoration,
    subtitleTextDecoration = subtitleTextDecoration,
)
