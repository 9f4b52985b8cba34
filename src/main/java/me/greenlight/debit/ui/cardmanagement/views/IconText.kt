package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.token.GLUiTheme

/**
 * A line of text led by an emoji or symbol given as text.
 */
@Composable
internal fun IconText(
  text: String,
  iconText: String,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xs),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Element.Text.Body2(text = iconText)
    Element.Text.Body2(text = text)
  }
}
