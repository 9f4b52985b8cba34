package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Xxs

// Title above a subtitle, separated by an extra-small vertical space.
@Composable
fun Pattern.Content.Base.Detail.Md(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
) {
    // The modifier is passed to the BaseContent wrapper, not to either text. With the default
    // limit of Int.MAX_VALUE lines, neither text is cut off, so the overflow setting only matters
    // once a caller sets a line limit.
    BaseContent(
        content = {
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
        },
        modifier = modifier
    )
}

/**
 * A single Title2 line with no subtitle. It skips BaseContent, so the modifier lands directly on
 * the text element.
 */
@Composable
fun Pattern.Content.Base.Tldr.Lg(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
) {
    Element.Text.Title2(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        overflow = overflow,
        textDecoration = textDecoration
    )
}
