/*
 * Builds a preview table titled "Full" whose row is the eight-button lambda held by
 * ComposableSingletonsButtonKt1, so both objects refer to the same lambda instance.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable

import me.greenlight.ui.ColorPreviewTable

internal object ComposableSingletonsButtonKt12 {
  val lambda_2: @Composable () -> Unit = @Composable {
    ColorPreviewTable.Horizontal(
      title = "Full",
      row = ComposableSingletonsButtonKt1.lambda_1
    )
  }
}
