package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Illustration

private val IllustrationSizeSm = 48.dp

/**
 * Defaults of Int.MAX_VALUE lines with Clip overflow leave each text untruncated unless the caller
 * limits it.
 */
@Composable
fun Pattern.Content.Illustrated.Description.Sm.End(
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
    subtitleTextDecoration: TextDecoration? = null
) {
    // Passing a lambda rather than the Illustration picks the slot-taking overload instead of
    // recursing here, and the illustration is always drawn at IllustrationSizeSm.
    Pattern.Content.Illustrated.Description.Sm.End(
        title,
        subtitle,
        description,
        { illustration(Modifier.size(IllustrationSizeSm)) },
        modifier,
        titleMaxLines,
        subtitleMaxLines,
        titleOverflow,
        subtitleOverflow,
        descriptionMaxLines,
        descriptionOverflow,
        titleTextDecoration,
        subtitleTextDecoration,
    )
}
