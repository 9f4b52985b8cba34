package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Xxs

private val IllustrationSizeMd = 64.dp

/**
 * By default both texts wrap without a line limit; to truncate, callers pass a max line count
 * together with an overflow such as Ellipsis.
 */
@Composable
fun Pattern.Content.Illustrated.Detail.Md.End(
  title: String,
  subtitle: String,
  illustration: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  titleMaxLines: Int = Int.MAX_VALUE,
  subtitleMaxLines: Int = Int.MAX_VALUE,
  titleOverflow: TextOverflow = TextOverflow.Clip,
  subtitleOverflow: TextOverflow = TextOverflow.Clip,
  titleTextDecoration: TextDecoration? = null,
  subtitleTextDecoration: TextDecoration? = null,
) {
  ImageContentEnd(
    {
      // The fixed 64 dp box makes every illustration take the same footprint; smaller art sits in
      // the top-start corner rather than centered.
      Box(Modifier.size(IllustrationSizeMd), contentAlignment = Alignment.TopStart) {
        illustration()
      }
    },
    {
      Element.Text.Title3(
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
    },
    modifier,
  )
}
