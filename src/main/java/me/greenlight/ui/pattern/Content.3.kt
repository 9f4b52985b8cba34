package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs

/**
 * Title and subtitle take separate line limits, overflow and decoration. The defaults of
 * Int.MAX_VALUE and Clip leave both untruncated.
 */
@Composable
fun Pattern.Content.Base.Detail.Sm(
  title: String,
  subtitle: String,
  modifier: Modifier = Modifier,
  titleMaxLines: Int = Int.MAX_VALUE,
  subtitleMaxLines: Int = Int.MAX_VALUE,
  titleOverflow: TextOverflow = TextOverflow.Clip,
  subtitleOverflow: TextOverflow = TextOverflow.Clip,
  titleTextDecoration: TextDecoration? = null,
  subtitleTextDecoration: TextDecoration? = null,
) = BaseContent(
  {
    Element.Text.Title4(
      content = title,
      maxLines = titleMaxLines,
      overflow = titleOverflow,
      textDecoration = titleTextDecoration,
    )
    // Keeps the subtitle from sitting flush under the title.
    Element.Space.Vertical.Xxs()
    Element.Text.Body2(
      content = subtitle,
      maxLines = subtitleMaxLines,
      overflow = subtitleOverflow,
      textDecoration = subtitleTextDecoration,
    )
  },
  modifier = modifier,
)

/**
 * Renders one Title3 with no BaseContent, so the modifier applies to the text itself.
 */
@Composable
fun Pattern.Content.Base.Tldr.Md(
  title: String,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Clip,
  textDecoration: TextDecoration? = null,
) = Element.Text.Title3(
  content = title,
  modifier = modifier,
  maxLines = maxLines,
  overflow = overflow,
  textDecoration = textDecoration,
)
