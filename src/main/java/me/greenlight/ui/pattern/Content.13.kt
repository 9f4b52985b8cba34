package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs

/**
 * Fixed side length for the illustration slot, so the text column starts at the same offset
 * whatever illustration is passed.
 */
private val IllustrationSizeSm = 48.dp

/**
 * Detail content with a small, fixed-size illustration and a title stacked above a subtitle.
 *
 * @param title Title text.
 * @param subtitle Subtitle text shown below the title.
 */
@Composable
fun Pattern.Content.Illustrated.Detail.Sm.End(
    title: String,
    subtitle: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
) = ImageContentEnd(
    modifier = modifier,
    illustration = {
        Box(modifier = Modifier.size(IllustrationSizeSm), contentAlignment = Alignment.TopStart) {
            // The Box caps the illustration at 48dp on each side. Smaller content is pinned to the
            // top-left corner rather than centered, so it lines up with the first line of the
            // title.
            illustration()
        }
    },
    content = {
        Element.Text.Title4(
            title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration,
        )
        Element.Space.Vertical.Xxs()
        Element.Text.Body2(
            subtitle,
            maxLines = subtitleMaxLines,
            overflow = subtitleOverflow,
            textDecoration = subtitleTextDecoration,
        )
    },
)
