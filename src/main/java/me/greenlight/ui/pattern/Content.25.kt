package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description

/**
 * Fixed square for the illustration slot. Modifier.size caps whatever the caller passes at 48dp on
 * both sides, so a larger illustration is constrained instead of widening the row.
 */
private val IllustrationSizeSm = 48.dp
/**
 * - illustration is placed on the start top corner of the box.
 */
@Composable
fun Pattern.Content.Illustrated.Description.Sm.End(
  title : String,
  subtitle : String,
  description : String,
  illustration : @Composable () -> Unit,
  modifier : Modifier = Modifier,
  // title and subtitle
  titleMaxLines : Int = Int.MAX_VALUE,
  subtitleMaxLines : Int = Int.MAX_VALUE,
  titleOverflow : TextOverflow = TextOverflow.Clip,
  subtitleOverflow : TextOverflow = TextOverflow.Clip,
  // description
  descriptionMaxLines : Int = Int.MAX_VALUE,
  descriptionOverflow : TextOverflow = TextOverflow.Clip,
  // text decoration
  titleTextDecoration : TextDecoration? = null,
  subtitleTextDecoration : TextDecoration? = null,
  descriptionTextDecoration : TextDecoration? = null,
) {
  // With the default unlimited maxLines, all three strings wrap fully and Clip never takes effect.
  ImageContentEnd(
    illustration = {
      Box(modifier = Modifier.size(IllustrationSizeSm), contentAlignment = Alignment.TopStart) {
        // Box does not pass its minimum size down, so a smaller illustration keeps its own size in
        // the top-start corner rather than stretching to 48dp.
        illustration()
      }
    },
    content = {
      Element.Text.Title4(
        text = title,
        maxLines = titleMaxLines,
        overflow = titleOverflow,
        textDecoration = titleTextDecoration,
      )
      Element.Space.Vertical.Xxs()
      Element.Text.Body2(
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
    modifier = modifier,
  )
}
