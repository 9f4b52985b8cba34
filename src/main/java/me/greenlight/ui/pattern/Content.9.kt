package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xxs

// Lays out a title, an optional subtitle and a description inside the base content.
@Composable
fun Pattern.Content.Base.Description.Lg(
    title: String,
    subtitle: String?,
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
) {
    BaseContent(
        modifier = modifier,
    ) {
        // With the default Int.MAX_VALUE lines and Clip overflow, each text wraps in full and is
        // only cut when a caller passes a lower limit.
        Element.Text.Title2(
            text = title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration,
        )
        // A null, empty or whitespace-only subtitle drops its spacer too, so the title and
        // description stay one Xxs gap apart instead of two.
        if (subtitle != null && subtitle.isNotBlank()) {
            Element.Space.Vertical.Xxs()
            Element.Text.Body1(
                text = subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration,
            )
        }
        // The description is always shown, so this gap is unconditional.
        Element.Space.Vertical.Xxs()
        Element.Text.Description(
            text = description,
            maxLines = descriptionMaxLines,
            overflow = descriptionOverflow,
            textDecoration = descriptionTextDecoration,
        )
    }
}
