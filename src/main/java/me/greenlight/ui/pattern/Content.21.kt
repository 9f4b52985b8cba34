package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xxs

/**
 * Fixed 80 dp square for the illustration slot. The illustration lambda is laid out inside it, so
 * it can never exceed 80 dp and sits at the top-start corner if it is smaller.
 */
private val IllustrationSizeLg = 80.dp

// Large illustration on the end side, next to a title and subtitle.
@Composable
public fun Pattern.Content.Illustrated.Detail.Lg.End(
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
) {
    // Default max lines and Clip let both texts wrap without truncation.
    ImageContentEnd(
        illustration = { Box(Modifier.size(IllustrationSizeLg)) { illustration() } },
        content = {
            Element.Text.Title2(title, maxLines = titleMaxLines, overflow = titleOverflow, textDecoration = titleTextDecoration)
            Element.Space.Vertical.Xxs()
            Element.Text.Body1(subtitle, maxLines = subtitleMaxLines, overflow = subtitleOverflow, textDecoration = subtitleTextDecoration)
        },
        modifier = modifier,
    )
}
