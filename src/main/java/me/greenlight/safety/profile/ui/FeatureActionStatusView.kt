/*
 * Renders one row with an optional avatar, a title that takes the spare width, and an optional
 * call to action shown as a button, an icon, or both, inside a column. Taps on the container go to
 * onContainerClicked, while the button and the icon both call onCtaClick. The preview wraps the
 * row in the app theme with sample values.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
public fun FeatureActionStatusView(
  title: String,
  showAvatar: Boolean,
  separatorLine: Boolean,
  modifier: Modifier,
  avatarUrl: String?,
  firstName: String?,
  ctaText: String?,
  ctaType: String?,
  ctaIcon: String?,
  onContainerClicked: (() -> Unit)? = null,
  onCtaClick: () -> Unit = {},
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = modifier.clickableIfCTANotNull(onContainerClicked),
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      if (showAvatar) {
        Element.Avatar.Md(url = avatarUrl, firstName = firstName, contentDescription = "Contact Avatar")
        Element.Space.Horizontal.Md()
      }
      // Weight 1f lets the title fill the width left after the avatar and the call to action,
      // which keeps the call to action at the row's end.
      Element.Text.Body2(title, Modifier.weight(1f))
      Element.Space.Horizontal.Sm()
      // The button is drawn only when both its text and its type are given; if either is null, no
      // button appears.
      if (ctaText != null && ctaType != null) {
        ButtonContent(ctaType, ctaText, null, onCtaClick = { onCtaClick() })
      }
      // The icon is checked separately from the button, so a row can show both.
      if (ctaIcon != null) {
        Icon.byName(ctaIcon).Sm(
          Modifier.clickable { onCtaClick() }
        )
      }
    }
  }
}

@Preview
@Composable
private fun FeatureActionStatusViewPreview() {
  GLUiTheme {
    FeatureActionStatusView(
      title = "Safety Tips",
      showAvatar = false,
      avatarUrl = previewAvatarUrl,
      firstName = "Test",
      ctaText = previewCtaText,
      ctaType = "Primary",
      ctaIcon = null,
      separatorLine = true,
      onCtaClick = {},
      onContainerClicked = {},
      modifier = Modifier,
    )
  }
}

private const val previewAvatarUrl = "https://i.pravatar.cc/500"
private const val previewCtaText = "Fix"
