package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xxs

/**
 * Avatar-plus-three-lines row. By default no text line is capped: Int.MAX_VALUE lines with Clip
 * lets each wrap in full until a caller sets a limit. The url and name fields go to the avatar
 * unchanged.
 */
@Composable
fun Pattern.Content.Avatar.Description.Lg.Start(
    title: String,
    subtitle: String,
    description: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) {
    // The two Xxs spacers are always emitted, so an empty subtitle or description still leaves its
    // gap. The caller's modifier applies to the whole row, not to any single text.
    ImageContentStart(
        start = {
            Element.Avatar.Lg(
                url = url,
                firstName = firstName,
                lastName = lastName,
            )
        },
        middle = {
            Element.Text.Title2(
                value = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration,
            )
            Element.Space.Vertical.Xxs()
            Element.Text.Body1(
                value = subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration,
            )
            Element.Space.Vertical.Xxs()
            Element.Text.Description(
                value = description,
                maxLines = descriptionMaxLines,
                overflow = descriptionOverflow,
                textDecoration = descriptionTextDecoration,
            )
        },
        modifier = modifier
    )
}
