/*
 * Renders one row of an inactive-features list: an icon row with a title that calls the click
 * callback, followed by a horizontal divider unless the row is marked last.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.pattern.End
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme

internal object InActiveFeatureChild {
  @Composable
  operator fun invoke(
    text: String,
    icon: Icon,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLastItem: Boolean = false,
  ) {
    // clickable is applied before padding, so the small vertical padding lies inside the tappable
    // area.
    Pattern.Content.Icon.Tldr.End(
      title = text,
      icon = icon,
      modifier = modifier
        .clickable { onItemClick() }
        .padding(vertical = GLUiTheme.spacing.sm),
    )

    // The divider starts from a new Modifier, so the caller's modifier styles only the row, and
    // because isLastItem defaults to false a divider is drawn unless the caller opts out.
    if (!isLastItem) {
      Element.Line.Horizontal(
        modifier = Modifier
          .padding(vertical = GLUiTheme.spacing.sm),
      )
    }
  }
}
