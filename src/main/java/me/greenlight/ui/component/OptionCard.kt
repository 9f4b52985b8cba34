/*
 * Draws a flat card that works as one tappable row: an optional small tertiary-tinted icon, a
 * start-aligned body text, and a trailing primary-tinted caret. The invoke operator on the object
 * lets callers write OptionCard(...) as if it were a function.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/** Reusable clickable list-item card. */
object OptionCard {

  @Composable
  operator fun invoke(
    text: String,
    modifier: Modifier = Modifier,
    onItemClick: () -> Unit,
    icon: Icon? = null,
  ) {
    // Medium spacing is applied inside the card on every side, and the whole card handles the
    // click.
    Element.Card.Flat(
      modifier = modifier,
      cardPadding = PaddingValues(GLUiTheme.spacing.md),
      onClick = remember(onItemClick) { { onItemClick() } },
    ) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // With a null icon nothing is drawn, and the text starts at the leading edge.
        icon?.Sm(tint = GLUiTheme.colors.tertiary)
        // Weight 1f gives the text all leftover width, which keeps the caret at the end.
        Element.Text.Body2(
          text = text,
          modifier = Modifier.wrapContentHeight(Alignment.CenterVertically).weight(1f),
          textAlign = TextAlign.Start,
        )
        Element.caret(tint = GLUiTheme.colors.primary)
      }
    }
  }
}
