package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Xxs

/**
 * Stacks title, subtitle and description in that order with an Xxs vertical space between each,
 * and hands the stack plus an Md avatar to ImageContentEnd. With the defaults (Int.MAX_VALUE
 * lines, Clip) no text is line-limited, so each overflow setting only takes effect once its
 * matching max-lines value is lowered. url, firstName and lastName go to the avatar unchanged,
 * null included.
 */
@Composable
fun Pattern.Content.Avatar.Description.Md.End(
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
) = ImageContentEnd(
    avatar = { Element.Avatar.Md(url = url, firstName = firstName, lastName = lastName) },
    content = {
        Element.Text.Title3(
            text = title,
            textMaxLines = titleMaxLines,
            textOverflow = titleOverflow,
            textDecoration = titleTextDecoration
        )

        Element.Space.Vertical.Xxs()

        Element.Text.Body2(
            text = subtitle,
            textMaxLines = subtitleMaxLines,
            textOverflow = subtitleOverflow,
            textDecoration = subtitleTextDecoration
        )

        Element.Space.Vertical.Xxs()

        Element.Text.Description(
            text = description,
            textMaxLines = descriptionMaxLines,
            textOverflow = descriptionOverflow,
            textDecoration = descriptionTextDecoration
        )
    },
    modifier = modifier,
)
