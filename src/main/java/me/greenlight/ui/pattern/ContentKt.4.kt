package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xxs

// The End composable for the avatar detail layout, which lays out an avatar
// beside a title and subtitle.
@Composable
fun Pattern.Content.Avatar.Detail.Lg.End(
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
    lastName: String? = null,
) {
    // Arguments are positional (avatar slot, text slot, then modifier), so their order must match
    // ImageContentEnd's parameters. The url, firstName and lastName values pass through unchanged
    // and may all be null.
    ImageContentEnd(
        { Element.Avatar.Lg(url = url, firstName = firstName, lastName = lastName) },
        { 
            // With the default Int.MAX_VALUE maxLines, the title wraps in full and Clip never cuts
            // it.
            Element.Text.Title2(
                text = title,
                maxLines =  titleMaxLines,
                overflow =  titleOverflow,
                textDecoration = titleTextDecoration
            )
            // The Xxs spacer is the only gap set between title and subtitle.
            Element.Space.Vertical.Xxs()
            // The subtitle's line limit and overflow are set separately from the title's.
            Element.Text.Body1(
                text = subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration
            ) 
        },
        modifier
    )
}
