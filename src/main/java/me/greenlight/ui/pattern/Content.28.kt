package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Xxs

/**
 * Every illustration gets this fixed 64dp box, whatever its own size, so different images line up
 * the same way.
 */
private val IllustrationSizeMd = 64.dp

// Illustration in a fixed-size box beside a title, a subtitle and a description.
@Composable
fun Pattern.Content.Illustrated.Description.Md.End(
    title: String,
    subtitle: String,
    description: String,
    illustration: @Composable () -> Unit,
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
    // The caller's modifier goes to ImageContentEnd, not to the illustration box, which always
    // starts from a fresh Modifier. The three texts stack title, subtitle, description with an Xxs
    // gap between each. With the default max lines of Int.MAX_VALUE, no text is cut unless the
    // caller sets a limit.
    ImageContentEnd(
        startContent = {
            Box(modifier = Modifier.size(IllustrationSizeMd)) { illustration() }
        },
        endContent = {
            Element.Text.Title3(
                text = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration
            )
            Element.Space.Vertical.Xxs()
            Element.Text.Body2(
                text = subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration
            )
            Element.Space.Vertical.Xxs()
            Element.Text.Description(
                text = description,
                maxLines = descriptionMaxLines,
                overflow = descriptionOverflow,
                textDecoration = descriptionTextDecoration
            )
        },
        modifier = modifier
    )
}
