package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs

private val IllustrationSizeSm = 48.dp

/**
 * Title and subtitle lines are unlimited by default, so the overflow settings only matter once a
 * caller passes a max line count.
 */
@Composable
fun Pattern.Content.Illustrated.Detail.Sm.Start(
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
    ImageContentStart(
        {
            // The fixed 48dp box keeps the illustration slot the same size whatever the
            // illustration measures itself at.
            Box(Modifier.size(IllustrationSizeSm)) { illustration() }
        },
        {
            Element.Text.Title4(
                title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration,
            )
            // Keeps a small gap between the title and subtitle.
            Element.Space.Vertical.Xxs()
            Element.Text.Body2(
                subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration,
            )
        },
        modifier,
    )
}
