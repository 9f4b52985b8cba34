package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs

/**
 * Fixed square for the illustration slot, so every illustration takes the same 48dp footprint next
 * to the text, whatever size it would take alone.
 */
private val IllustrationSizeSm: Dp = 48.dp

/**
 * Title, subtitle and description stack in that order, with an Xxs gap between each. The defaults
 * (unbounded lines, Clip) leave text untruncated.
 */
@Composable
fun Pattern.Content.Illustrated.Description.Sm.Start(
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
): Unit = ImageContentStart(
    illustration = {
        Box(
            modifier = Modifier.size(IllustrationSizeSm),
        ) {
            // The Box passes at most 48dp in each direction to the illustration.
            illustration()
        }
    },
    content = {
        Title4(Element.Text, title, maxLines = titleMaxLines, overflow = titleOverflow, textDecoration = titleTextDecoration)
        Xxs(Element.Space.Vertical)
        Body2(Element.Text, subtitle, maxLines = subtitleMaxLines, overflow = subtitleOverflow, textDecoration = subtitleTextDecoration)
        Xxs(Element.Space.Vertical)
        Description(Element.Text, description, maxLines = descriptionMaxLines, overflow = descriptionOverflow, textDecoration = descriptionTextDecoration)
    },
    modifier = modifier,
)
