package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Title2

/**
 * Places an Lg avatar before a Title2 title, centring the two vertically. By default the title
 * wraps with no line limit. url, firstName and lastName pass to the avatar unchanged.
 */
@Composable
public fun Pattern.Content.Avatar.Tldr.Lg(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) = ImageContentStart(
    start = {
        Element.Avatar.Lg(
            url = url,
            firstName = firstName,
            lastName = lastName,
        )
    },
    content = {
        Element.Text.Title2(
            title,
            maxLines = maxLines,
            overflow = overflow,
            textDecoration = textDecoration,
        )
    },
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
)
