/*
 * Renders ComposableSingletonsErrorKt's lambda-9 content inside ColorPreviewTable's vertical
 * layout whenever this object is invoked.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.ColorPreviewTable

internal object ComposableSingletonsErrorKt2 {
  @Composable
  internal operator fun invoke() {
    ColorPreviewTable.Vertical(content = ComposableSingletonsErrorKt.`lambda-9`)
  }
}
