/*
 * Builds a preview table titled "Small Disabled" whose only row holds one Primary Small button
 * with enabled set to false and an empty click handler.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable

import me.greenlight.ui.ColorPreviewTable

internal object ComposableSingletonsButtonKt10 {
  val lambda_18: @Composable () -> Unit = @Composable {
    ColorPreviewTable.Horizontal(
      title = "Small Disabled",
      row = {
        Small(
          type = Element.Button.Primary,
          label = "Primary",
          enabled = false,
          onClick = {}
        )
      }
    )
  }
}
