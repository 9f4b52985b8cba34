package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs

// Image-content patterns that place a small icon beside a title, and a subtitle for Start.
@Composable
fun Pattern.Content.Icon.Tldr.End(
    title: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    iconTint: Color = Color.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    // Only this variant centers the icon vertically against the title. With the defaults,
    // Int.MAX_VALUE lines and Clip, the title wraps in full unless the caller sets a line limit.
    ImageContentEnd(
        icon = {
            icon.Sm(tint = iconTint)
        },
        title = {
            Element.Text.Title4(
                title,
                maxLines = maxLines,
                overflow = overflow,
                textDecoration = textDecoration
            )
        },
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    )
}

/**
 * Title and subtitle each take their own line limit, overflow and decoration, so one can be
 * truncated while the other wraps.
 */
@Composable
fun Pattern.Content.Icon.Detail.Sm.Start(
    title: String,
    subtitle: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    iconTint: Color = Color.Unspecified,
) {
    // No verticalAlignment is passed, so ImageContentStart's own default applies. The title and
    // subtitle stack in that order with an Xxs vertical gap between them.
    ImageContentStart(
        icon = {
            icon.Sm(tint = iconTint)
        },
        text = {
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
        modifier = modifier,
    )
}
