package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Illustration

/**
 * Every illustration passed to the Sm overload is drawn at this fixed square size.
 */
private val IllustrationSizeSm = 48.dp

/**
 * Every text defaults to unlimited lines, Clip overflow and no decoration.
 */
@Composable
fun Pattern.Content.Illustrated.Description.Sm.Start(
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
    // The named figure argument picks the slot-based overload; this one has no figure parameter,
    // so the call does not recurse.
    Pattern.Content.Illustrated.Description.Sm.Start(
        title = title,
        subtitle = subtitle,
        description = description,
        figure = { illustration(Modifier.size(IllustrationSizeSm)) },
        modifier = modifier,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        descriptionMaxLines = descriptionMaxLines,
        descriptionOverflow = descriptionOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
        descriptionTextDecoration = descriptionTextDecoration,
    )
}
