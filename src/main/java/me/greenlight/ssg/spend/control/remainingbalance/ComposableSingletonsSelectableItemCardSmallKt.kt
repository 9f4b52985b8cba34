/*
 * Keeps two shared composable lambdas: one renders a selected SelectableItemCardSmall with fixed
 * text and a no-op click, and the other wraps it in ColorPreviewTable.Vertical.
 */
package me.greenlight.ssg.spend.control.remainingbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.ColorPreviewTable

internal object ComposableSingletonsSelectableItemCardSmallKt {
  internal val lambda1: @Composable ColumnScope.() -> Unit = {
    SelectableItemCardSmall(
        title = "Keep the change",
        subtitle = "Remaining balance stays here",
        isSelected = true,
        onClick = {}
    )
  }

  internal val lambda2: @Composable () -> Unit = {
    ColorPreviewTable.Vertical { lambda1.invoke(this) }
  }
}
