package me.greenlight.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import me.greenlight.ui.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg

@Composable
fun Component.TopNavBar.Close.Icon(
  title: String?,
  onCloseClick: () -> Unit,
  icon: Icon,
  modifier: Modifier = Modifier,
  onIconClick: (() -> Unit)? = null,
  iconContentDescription: String? = null,
  iconOnClickLabel: String? = null,
  icon2: Icon? = null,
  onIcon2Click: (() -> Unit)? = null,
  icon2ContentDescription: String? = null,
  icon2OnClickLabel: String? = null,
  closeButtonOnClickLabel: String = stringResource(R.string.top_nav_bar_close_button_default_click_label),
  closeButtonEnabled: Boolean = true,
) {
  BaseCloseButtonTopNavBar(
    title,
    closeButtonOnClickLabel,
    closeButtonEnabled,
    onCloseClick,
    modifier
  ) {
    // The optional second icon is placed first, so the primary icon always stays at the far end of
    // the bar.
    if (icon2 != null) {
      icon2.Sm(
        iconContentDescription = icon2ContentDescription,
        modifier = (if (onIcon2Click == null) {
          // With no click callback, no clickable is added, so the icon has no button role and its
          // click label goes unused.
          Modifier
        } else {
          Modifier.clickable(
            onClickLabel = icon2OnClickLabel,
            role = Role.Button,
            onClick = onIcon2Click
          )
        }).testTag("glui:test-tag:top-nav-bar:end-icon2")
      )
      // The spacer is added only when both icons are shown, so a lone icon has no extra gap.
      Lg(Element.Space.Horizontal)
    }
    icon.Sm(
      iconContentDescription = iconContentDescription,
      modifier = (if (onIconClick == null) {
        Modifier
      } else {
        Modifier.clickable(
          onClickLabel = iconOnClickLabel,
          role = Role.Button,
          onClick = onIconClick
        )
      }).testTag("glui:test-tag:top-nav-bar:end-icon")
    )
  }
}

@Composable
fun Component.TopNavBar.Close.CustomImage(
  title: String?,
  onCloseClick: () -> Unit,
  image: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  image2: @Composable (() -> Unit)? = null,
  closeButtonOnClickLabel: String = stringResource(R.string.top_nav_bar_close_button_default_click_label),
  closeButtonEnabled: Boolean = true,
) {
  BaseCloseButtonTopNavBar(
    title,
    closeButtonOnClickLabel,
    closeButtonEnabled,
    onCloseClick,
    modifier
  ) {
    // Same order as Icon: image2 comes before image, with a spacer only when both appear.
    if (image2 != null) {
      CustomImage(image2)
      InterImageSpacer()
    }
    CustomImage(image)
  }
}
