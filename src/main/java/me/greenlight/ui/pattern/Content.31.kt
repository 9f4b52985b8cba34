package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Illustration

/**
 * Modifier.size applies this to both width and height, so the illustration always gets an 80 by 80
 * dp square.
 */
private val IllustrationSizeLg = 80.dp

/**
 * Overload that takes an Illustration instead of a content slot and forwards every other argument
 * unchanged. The caller's modifier goes to the whole pattern, never to the illustration. The line
 * limits default to unbounded with Clip, so text is only cut when a limit is passed.
 */
@Composable
fun Pattern.Content.Illustrated.Description.Lg.Start(
    title: String,
    subtitle: String,
    description: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
) = Pattern.Content.Illustrated.Description.Lg.Start(
    title = title,
    subtitle = subtitle,
    description = description,
    content = {
        illustration(
            modifier = Modifier.size(IllustrationSizeLg),
        )
    },
    modifier = modifier,
    titleMaxLines = titleMaxLines,
    subtitleMaxLines = subtitleMaxLines,
    titleOverflow = titleOverflow,
    subtitleOverflow = subtitleOverflow,
    descriptionMaxLines = descriptionMaxLines,
    descriptionOverflow = descriptionOverflow,
    titleTextDecoration = titleTextDecoration,
    subtitleTextDecoration = subtitleTextDecoration,
    descriptionTextDecoration = descriptionTextDecoration
)
