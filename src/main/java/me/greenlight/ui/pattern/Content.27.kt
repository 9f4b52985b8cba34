package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Illustration

/**
 * Fixed square size for the illustration in this overload. Callers cannot change it here, so a
 * different size needs the overload that takes an illustration lambda.
 */
private val IllustrationSizeMd = 64.dp

/**
 * By default there is no line cap (Int.MAX_VALUE) and overflow is clipped, so each text shows in
 * full unless the caller sets a limit. Null decorations are passed through unchanged.
 */
@Composable
fun Pattern.Content.Illustrated.Description.Md.Start(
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
) {
    // Delegates to the slot-based overload, rendering the illustration at the medium size
    Pattern.Content.Illustrated.Description.Md.Start(
        title = title,
        subtitle = subtitle,
        description = description,
        modifier = modifier,
        illustration = { illustration(Modifier.size(IllustrationSizeMd)) },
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
}
