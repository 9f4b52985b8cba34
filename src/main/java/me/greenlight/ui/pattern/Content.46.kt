package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element.Avatar
import me.greenlight.ui.element.Element.Space
import me.greenlight.ui.element.Element.Text
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs

// Start layout for the avatar description pattern: an avatar beside a
// title, subtitle and description column.
@Composable
fun Pattern.Content.Avatar.Description.Sm.Start(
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
) = ImageContentStart(
  avatar = {
    Avatar.Sm(
      firstName = firstName,
      url = url,
      lastName = lastName
    )
  },
  content = {
    Text.Title4(
      text = title,
      maxLines = titleMaxLines,
      overflow = titleOverflow,
      textDecoration = titleTextDecoration
    )
    Space.Vertical.Xxs()
    Text.Body2(
      text = subtitle,
      maxLines = subtitleMaxLines,
      overflow = subtitleOverflow,
      textDecoration = subtitleTextDecoration
    )
    Space.Vertical.Xxs()
    Text.Description(
      text = description,
      maxLines = descriptionMaxLines,
      overflow = descriptionOverflow,
      textDecoration = descriptionTextDecoration
    )
  },
  modifier = modifier
)
