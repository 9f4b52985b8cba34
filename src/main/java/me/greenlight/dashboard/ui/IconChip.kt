/*
 * Draws one horizontal row: a small icon, a medium horizontal gap, then title text. A preview
 * shows the chip inside GLUiTheme.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

@Composable
public fun IconChip(
  icon: Icon,
  text: String,
  modifier: Modifier = Modifier
) {
  // The caller's modifier goes only on the Row. Children start at the left and are centred
  // vertically, so the icon lines up with the text.
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {

    icon.Sm()
    Element.Space.Horizontal.Md()
    // Text is kept to one line and ends in an ellipsis when too long, so the chip keeps a single
    // row height.
    Element.Text.Title5(text, maxLines = 1, overflow = TextOverflow.Ellipsis)
  }
}

@Preview
@Composable
private fun IconChipPreview() {
  // Renders a sample chip inside GLUiTheme.
  GLUiTheme {
    IconChip(
      icon = Icon.Camera,
      text = "prog_000"
    )
  }
}
