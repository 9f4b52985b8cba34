package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Title4

// Layout
private val IllustrationSizeLg = 80.dp

/**
 * The text limits default to Int.MAX_VALUE lines with Clip, so nothing is cut unless the caller
 * sets a cap.
 */
@Composable
fun Pattern.Content.Illustrated.Description.Lg.End(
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
    // decoration
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
) {
    // The only thing this Lg variant adds is fixing the illustration at IllustrationSizeLg (80.dp)
    // inside the lambda. Every other argument is passed through unchanged, so any new parameter
    // must be forwarded here too.
    End(
        title = title,
        subtitle = subtitle,
        description = description,
        illustration = { illustration(Modifier.size(IllustrationSizeLg)) },
        modifier = modifier,
        // layout
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        descriptionMaxLines = descriptionMaxLines,
        descriptionOverflow = descriptionOverflow,
        // decoration
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
        descriptionTextDecoration = descriptionTextDecoration,
    )
}

/**
 * The icon always renders at its Sm size; only its tint is configurable.
 */
@Composable
fun Pattern.Content.Icon.Tldr.Start(
    title: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    // layout
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    // decoration
    iconTint: Color = Color.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    // The icon is centered vertically against the title. With several title lines, it sits at the
    // block's middle rather than beside the first line.
    ImageContentStart(
        image = { icon.Sm(tint = iconTint) },
        text = {
            Element.Text.Title4(
                text = title,
                // layout
                maxLines = maxLines,
                overflow = overflow,
                // decoration
                textDecoration = textDecoration,
            )
        },
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    )
}
