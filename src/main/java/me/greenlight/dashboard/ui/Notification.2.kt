/*
 * Registers Compose previews for notification variants. Each private function here carries both
 * @Preview and @Composable, takes no arguments and calls one matching *_Preview composable inside
 * GLUiTheme. The functions share no state and need no call order, because the preview tooling
 * renders each one on its own.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

/**
 * Preview functions must take no parameters so the tooling can invoke them directly, and wrapping
 * the call in GLUiTheme means the variant is composed inside that theme rather than bare.
 */
@Preview
@Composable
private fun RichNotificationPreview() {
  GLUiTheme { RichNotification_Preview() }
}

@Preview
@Composable
private fun RichNotificationNoBodyPreview() {
  GLUiTheme { RichNotification_NoBody_Preview() }
}

@Preview
@Composable
private fun RichNotificationPositiveButtonOnlyPreview() {
  GLUiTheme { RichNotification_PositiveButtonOnly_Preview() }
}

@Preview
@Composable
private fun RichNotificationNegativeButtonOnlyPreview() {
  GLUiTheme { RichNotification_NegativeButtonOnly_Preview() }
}

@Preview
@Composable
private fun RichNotificationNoButtonsPreview() {
  GLUiTheme { RichNotification_NoButtons_Preview() }
}

@Preview
@Composable
private fun RichNotificationNoSenderPreview() {
  GLUiTheme { RichNotification_NoSender_Preview() }
}

@Preview
@Composable
private fun RichNotificationNoReceiverPreview() {
  GLUiTheme { RichNotification_NoReceiver_Preview() }
}

@Preview
@Composable
private fun RichNotificationNoAvatarsPreview() {
  GLUiTheme { RichNotification_NoAvatars_Preview() }
}

@Preview
@Composable
private fun RichNotificationBoundedCarouselPreview() {
  GLUiTheme { RichNotification_BoundedCarousel_Preview() }
}

@Preview
@Composable
private fun RichNotificationInfiniteCarouselPreview() {
  GLUiTheme { RichNotification_InfiniteCarousel_Preview() }
}

@Preview
@Composable
private fun RichNotificationInfiniteListPreview() {
  GLUiTheme { RichNotification_InfiniteList_Preview() }
}

@Preview
@Composable
private fun RichNotificationBoundedListPreview() {
  GLUiTheme { RichNotification_BoundedList_Preview() }
}

@Composable
@Preview
private fun BasicPreview() {
  GLUiTheme { Basic_Preview() }
}

@Composable
@Preview
private fun InfoPreview() {
  GLUiTheme { Info_Preview() }
}

@Composable
@Preview
private fun ErrorPreview() {
  GLUiTheme { Error_Preview() }
}

@Composable
@Preview
private fun WarningPreview() {
  GLUiTheme { Warning_Preview() }
}

@Composable
@Preview
private fun AccentPreview() {
  GLUiTheme { Accent_Preview() }
}

@Preview
@Composable
private fun NoDismissIconAccentPreview() {
  GLUiTheme { NoDismissIconAccent_Preview() }
}
