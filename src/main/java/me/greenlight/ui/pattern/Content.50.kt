package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.pattern.internal.Size
import me.greenlight.ui.pattern.internal.SizeProvider
import me.greenlight.ui.token.GLUiTheme

/**
 * Every max-lines parameter defaults to Int.MAX_VALUE with Clip overflow, so no line limit applies
 * unless the caller sets one. An overflow choice only takes effect once its max-lines is lowered.
 */
@Composable
fun Pattern.Content.Avatar.Description.Lg.End(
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
    lastName: String? = null
) {
    // The slots are passed by position: the avatar lambda first, the text lambda second, then the
    // modifier. Reordering the arguments swaps where the content is placed.
    ImageContentEnd(
        {
            Element.Avatar.Lg(
                url = url,
                firstName = firstName,
                lastName = lastName,
            )
        },
        {
            Element.Text.Title2(
                text = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration,
            )
            // The same Xxs gap separates title from subtitle and subtitle from description.
            Element.Space.Vertical.Xxs()
            Element.Text.Body1(
                text = subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration,
            )
            Element.Space.Vertical.Xxs()
            Element.Text.Description(
                text = description,
                maxLines = descriptionMaxLines,
                overflow = descriptionOverflow,
                textDecoration = descriptionTextDecoration,
            )
        },
        modifier,
    )
}

@Composable
fun ContentBaseTldrPreview(
    @PreviewParameter(SizeProvider::class) size: Size,
) = GLUiTheme {
    // Any Size other than Sm, Md or Lg falls into the empty else branch and renders nothing inside
    // the theme.
    when (size) {
        Size.Sm -> Pattern.Content.Base.Tldr.Sm(text = "Base.Tldr.Sm")
        Size.Md -> Pattern.Content.Base.Tldr.Md(text = "Base.Tldr.Md")
        Size.Lg -> Pattern.Content.Base.Tldr.Lg(text = "Base.Tldr.Lg")
        else -> {}
    }
}
