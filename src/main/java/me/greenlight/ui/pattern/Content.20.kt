package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xxs

/**
 * Fixed slot size for the illustration, so the text column starts at the same offset whatever the
 * illustration's own size.
 */
private val IllustrationSizeLg = 80.dp

/**
 * Title above subtitle with an extra-small gap. By default neither text is line-limited or
 * decorated.
 */
@Composable
fun Pattern.Content.Illustrated.Detail.Lg.Start(
    title: String,
    subtitle: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Integer.MAX_VALUE,
    subtitleMaxLines: Int = Integer.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
) {
    // The Box caps the illustration at 80.dp and pins a smaller one to the top-start corner.
    ImageContentStart(
        illustration = {
            Box(contentAlignment = Alignment.TopStart, modifier = Modifier.size(IllustrationSizeLg)) { illustration() }
        },
        content = {
            Element.Text.Title2(
                title, maxLines = titleMaxLines, overflow = titleOverflow, textDecoration = titleTextDecoration
            )
            Element.Space.Vertical.Xxs()
            Element.Text.Body1(
                subtitle, maxLines = subtitleMaxLines, overflow = subtitleOverflow, textDecoration = subtitleTextDecoration
            )
        },
        modifier = modifier
    )
}
