/*
 * Builds a preview table titled "Small With Icon" whose row is the nine-button lambda held by
 * ComposableSingletonsButtonKt11, so both objects refer to the same lambda instance.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable

import me.greenlight.ui.ColorPreviewTable

internal object ComposableSingletonsButtonKt13 {
  val lambda_20: @Composable () -> Unit = @Composable {
    ColorPreviewTable.Horizontal(
      title = "Small With Icon",
      row = ComposableSingletonsButtonKt11.lambda_19
    )
  }
}
