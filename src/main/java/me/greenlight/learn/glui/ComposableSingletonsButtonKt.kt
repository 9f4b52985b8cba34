/*
 * Holds one composable that shows a "Play" Button whose click does nothing.
 */
package me.greenlight.learn.glui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsButtonKt {
  val `lambda-1`: @Composable (() -> Unit) = {
    Button(
      "Play",
      {
      },
    )
  }
}
