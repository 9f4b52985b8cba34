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

// Lays out a small icon beside a title, with an optional subtitle and description.
@Composable fun Pattern.Content.Icon.Description.Sm.Start(
    title: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    description: String? = null,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
    iconTint: Color = Color.Unspecified,
) {
    // With the default Int.MAX_VALUE line limits, the Clip overflow never takes effect, so nothing
    // is shortened until a caller passes a limit. The modifier goes to the whole layout, not to
    // the title.
    ImageContentStart(
        start = { icon.Sm(tint = iconTint) },
        content = {
            Element.Text.Title4(
                text = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration,
            )
            if (null != subtitle && subtitle.isNotBlank()) {
                // The spacer sits inside the check, so a null or blank subtitle leaves no gap
                // under the title.
                Element.Space.Vertical.Xxs()
                Element.Text.Body2(
                    text = subtitle,
                    maxLines = subtitleMaxLines,
                    overflow = subtitleOverflow,
                    textDecoration = subtitleTextDecoration,
                )
            }
            if (null != description && description.isNotBlank()) {
                // Same rule for the description. With no subtitle shown, it sits one Xxs gap
                // directly below the title.
                Element.Space.Vertical.Xxs()
                Element.Text.Description(
                    text = description,
                    maxLines = descriptionMaxLines,
                    overflow = descriptionOverflow,
                    textDecoration = descriptionTextDecoration,
                )
            }
        },
        modifier = modifier
    )
}
