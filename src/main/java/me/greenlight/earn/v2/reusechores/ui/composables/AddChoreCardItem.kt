/*
 * Draws an elevated card holding one row: an optional medium icon and a title on the left, and a
 * caret on the right. Tapping anywhere in the row calls onClick. A preview shows the card inside
 * the theme with a title only.
 */
package me.greenlight.earn.v2.reusechores.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme

@ExcludeFromGeneratedCoverageReport(reason = "Composables")
@Composable
fun AddChoreCardItem(
  title: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  icon: Icon? = null
) {

  Element.Card.Elevated {
    // The caller's modifier is applied to this inner row, not to the card. Clickable follows
    // fillMaxWidth, so the full-width row is the tap target.
    Row(
      modifier = modifier
        .fillMaxWidth()
        .clickable { onClick() },
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {

      // weight(1f) gives this column all the width the caret column leaves free, which pushes the
      // caret to the right edge.
      Column(
        modifier = Modifier.weight(1.0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

      ) {
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // The provided content color covers only the icon block, because the title is composed
          // outside this provider.
          CompositionLocalProvider(
            LocalContentColor provides GLUiTheme.colors.onPrimarySurface
          ) {

            // A null icon skips both the icon and its medium spacer, so the title starts at the
            // left edge.
            icon?.let {
              icon.Md()
              Element.Space.Horizontal.Md()
            }

          }

          Element.Text.Title4(title)
          Element.Space.Horizontal.Xs()
        }


      }

      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
      ) {
        Element.caret(tint = GLUiTheme.colors.onPrimarySurfaceSubdued)
      }
    }
  }
}

@ExcludeFromGeneratedCoverageReport(reason = "Composables")
@Preview
@Composable
private fun AddChorePreview() {

  GLUiTheme {

    Column {
      // No icon is passed, so the preview shows only the title and the caret.
      AddChoreCardItem(
        title = "Text Element",
        onClick = {},
      )
    }
  }

}
