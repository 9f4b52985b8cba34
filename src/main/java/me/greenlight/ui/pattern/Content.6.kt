package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs

/**
 * With Int.MAX_VALUE lines and Clip overflow as defaults, every text wraps in full; a lower
 * maxLines caps it.
 */
@Composable
public fun Pattern.Content.Base.Description.Sm(
  title: String,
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
) {
  BaseContent(
    {
      // The title is drawn even when blank; only subtitle and description are checked.
      Element.Text.Title4(
        title,
        maxLines = titleMaxLines,
        overflow = titleOverflow,
        textDecoration = titleTextDecoration,
      )
      // Subtitle and description are shown only when they have visible text
      if (!subtitle.isNullOrBlank()) {
        // The spacer sits inside the check, so a missing subtitle leaves no stray gap under the
        // title.
        Element.Space.Vertical.Xxs()
        Element.Text.Body2(
          subtitle,
          maxLines = subtitleMaxLines,
          overflow = subtitleOverflow,
          textDecoration = subtitleTextDecoration,
        )
      }
      if (!description.isNullOrBlank()) {
        Element.Space.Vertical.Xxs()
        Element.Text.Description(
          description,
          maxLines = descriptionMaxLines,
          overflow = descriptionOverflow,
          textDecoration = descriptionTextDecoration,
        )
      }
    },
    modifier = modifier,
  )
}
