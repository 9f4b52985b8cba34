/*
 * Lays out one horizontal row with a clickable avatar-and-text block on the left and a small
 * secondary button on the right, each calling its own callback. The row is vertically centered,
 * padded top and bottom by the theme's small spacing, and separated by a small horizontal gap.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Sm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

@Composable
public fun ChildSendMoney(
  title: String,
  subtitle: String,
  ctaText: String,
  modifier: Modifier = Modifier,
  ctaAccessibilityLabel: String? = null,
  avatarUrl: String? = null,
  firstName: String? = null,
  lastName: String? = null,
  onContentClick: () -> Unit,
  onCTAClick: () -> Unit,
) {
  Row(
    modifier = modifier.padding(vertical = GLUiTheme.spacing.sm),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // weight(1f) gives this block all the width the spacer and button leave free, so long titles
    // squeeze the text rather than the button. The clickable modifier makes that whole weighted
    // area call onContentClick.
    Pattern.Content.Avatar.Detail.Sm.Start(
      title = title,
      subtitle = subtitle,
      modifier = Modifier.weight(1f).clickable(onClick = onContentClick),
      url = avatarUrl,
      firstName = firstName,
      lastName = lastName,
    )
    Element.Space.Horizontal.Sm()
    Element.Button.Secondary.Small(
      text = ctaText,
      onClick = onCTAClick,
      accessibilityLabel = ctaAccessibilityLabel,
    )
  }
}

@Preview
@Composable
private fun ChildSendMoneyPreview() {
  GLUiTheme {
    // The preview passes no avatar URL or names and uses empty click handlers.
    ChildSendMoney(
      title = "Send money",
      subtitle = "Transfer money to a bank account",
      ctaText = "\uD83D\uDCB8  Send",
      onContentClick = {},
      onCTAClick = {},
    )
  }
}
