/*
 * Builds a tappable outlined card laid out as one row: a 48dp card picture, a title and subtitle
 * block, and a trailing caret. The caller's modifier and click handler go to the outer card, while
 * the inner row always fills the card's width.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Outlined
import me.greenlight.ui.element.Sm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ManageCard(
  title: String,
  subtitle: String,
  imageUrl: String?,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  Element.Card.Outlined(modifier = modifier, onClick = onClick) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
      // Fall back to the debit card illustration when no image is available
      if (imageUrl.isNullOrEmpty()) {
        // Both branches use the same 48dp size, so the text block starts at the same position
        // whichever picture is shown.
        Illustration.GLDebitCard(modifier = Modifier.size(48.dp))
      } else {
        // The compiler knows imageUrl is non-null here because isNullOrEmpty returned false, so it
        // can be passed as the url.
        Element.remoteImage(
          url = imageUrl,
          contentDescription = "Card Image",
          modifier = Modifier.size(48.dp),
          contentScale = ContentScale.Fit
        )
      }
      Element.Space.Horizontal.Sm()
      // The weight of 1f gives this block all width left after the fixed picture, spacers and
      // caret, which keeps the caret at the row's end.
      Pattern.Content.Base.Detail.Sm(
        title = title,
        subtitle = subtitle,
        modifier = Modifier.weight(1f)
      )
      Element.Space.Horizontal.Sm()
      Element.caret(tint = GLUiTheme.colors.primaryVariant)
    }
  }
}

@Preview
@Composable
fun ManageCardPreview() {
  GLUiTheme {
  }
}
