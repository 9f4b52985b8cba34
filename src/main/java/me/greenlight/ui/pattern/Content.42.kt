package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs

// Avatar at the end, with a title above a subtitle.
@Composable
fun Pattern.Content.Avatar.Detail.Sm.End(
    title: String,
    subtitle: String,
    // Modifier properties
    modifier: Modifier = Modifier,
    // Text properties
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    // Image properties
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) = ImageContentEnd(
    image = {
        Element.Avatar.Md(
            url = url,
            firstName = firstName,
            lastName = lastName,
        )
    },
    content = {
        Element.Text.Title4(
            text = title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration,
        )
        Element.Space.Vertical.Xxs()
        Element.Text.Body2(
            text = subtitle,
            maxLines = subtitleMaxLines,
            overflow = subtitleOverflow,
            textDecoration = subtitleTextDecoration,
        )
    },
    modifier = modifier,
)

// Avatar at the start, with a vertically centred title.
@Composable
fun Pattern.Content.Avatar.Tldr.Md(
    title: String,
    // Modifier properties
    modifier: Modifier = Modifier,
    // Title3 properties
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    // Image properties
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) = ImageContentStart(
    image = {
        Element.Avatar.Md(
            url = url,
            firstName = firstName,
            lastName = lastName,
        )
    },
    content = {
        Element.Text.Title3(
            text = title,
            maxLines = maxLines,
            overflow = overflow,
            textDecoration = textDecoration,
        )
    },
    alignment = Alignment.CenterVertically,
    modifier = modifier,
)
