package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs

// Small icon in the leading slot, with title, optional subtitle and description stacked beside it.
@Composable
fun Pattern.Content.Icon.Description.Sm.End(
    title: String,
    subtitle: String?,
    description: String,
    icon: Icon,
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
    iconTint: Color = Color.Unspecified
) {
    ImageContentEnd(
        {
            icon.Sm(tint = iconTint)
        },
        {
            // With the Int.MAX_VALUE and Clip defaults, each text wraps without a line limit
            // unless the caller sets one.
            Element.Text.Title4(
                text = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration
            )
            // The subtitle and its spacing are shown only when there is subtitle text.
            if (!subtitle.isNullOrBlank()) {
                // The gap comes before the subtitle, so no stray space is left when the subtitle
                // is skipped.
                Element.Space.Vertical.Xxs()
                // The isNullOrBlank check smart-casts subtitle to non-null here, and a
                // whitespace-only subtitle is skipped just like null.
                Element.Text.Body2(
                    text = subtitle,
                    maxLines = subtitleMaxLines,
                    overflow = subtitleOverflow,
                    textDecoration = subtitleTextDecoration
                )
            }
            // This spacer is always emitted, so the description sits one Xxs gap below the
            // subtitle when there is one, and below the title otherwise.
            Element.Space.Vertical.Xxs()
            Element.Text.Description(
                text = description,
                maxLines = descriptionMaxLines,
                overflow = descriptionOverflow,
                textDecoration = descriptionTextDecoration
            )
        },
        modifier = modifier
    )
}
