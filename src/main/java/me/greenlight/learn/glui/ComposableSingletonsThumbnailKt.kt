/*
 * Holds one composable that renders a LearnComponent thumbnail showing "Hello World", with empty
 * progress text.
 */
package me.greenlight.learn.glui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsThumbnailKt {
  val `lambda-1`: @Composable (() -> Unit) = {
    LearnComponent.thumbnail(
      "1",
      "",
      "Hello World",
      progressText = "",
      contentDescription = "",
    )
  }
}
