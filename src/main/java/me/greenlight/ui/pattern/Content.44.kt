package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Xxs

// An avatar at the start, with the title and subtitle stacked at the end.
@Composable
fun Pattern.Content.Avatar.Detail.Md.End(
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
) = ImageContentEnd(
    modifier = modifier,
    start = { Element.Avatar.Md(url = url, firstName = firstName, lastName = lastName) },
    end = {
        Element.Text.Title3(title, maxLines = titleMaxLines, overflow = titleOverflow, textDecoration = titleTextDecoration)
        Element.Space.Vertical.Xxs()
        Element.Text.Body2(subtitle, maxLines = subtitleMaxLines, overflow = subtitleOverflow, textDecoration = subtitleTextDecoration)
    }
)
