package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs

// Start-aligned layout: a medium avatar followed by a title and subtitle column.
@Composable
fun Pattern.Content.Avatar.Detail.Sm.Start(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null
) = ImageContentStart(
    {
        // Avatar inputs pass through unchanged; the avatar element decides what happens when they
        // are null.
        Element.Avatar.Md(
            url = url,
            firstName = firstName,
            lastName = lastName
        )
    },
    {
        // With the default Int.MAX_VALUE lines and Clip overflow, the title wraps in full; callers
        // pass a limit to shorten it.
        Element.Text.Title4(
            text = title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration
        )
        Element.Space.Vertical.Xxs()
        // The subtitle's limits are separate from the title's, so one can be capped while the
        // other wraps.
        Element.Text.Body2(
            text = subtitle,
            maxLines = subtitleMaxLines,
            overflow = subtitleOverflow,
            textDecoration = subtitleTextDecoration
        )
    },
    modifier
)
