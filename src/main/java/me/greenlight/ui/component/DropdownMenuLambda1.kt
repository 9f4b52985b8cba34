package me.greenlight.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Renders a "State" dropdown whose two items each pair a short code with a full name, uses a no-op
 * selection handler, and wraps the call in optional trace events. The body is skipped only when
 * changed masked with 0b1010001 equals 0b0010000 and the composer is skipping. For example,
 * changed = 0b0010000 skips, while changed = 0b0010001 masks to 0b0010001 and redraws.
 */
internal object DropdownMenuLambda1 : Function3<ColumnScope, Composer, Int, Unit> {
  override operator fun invoke(
    content: ColumnScope,
    composer: Composer,
    changed: Int,
  ) {
    if (changed and 0b1010001 != 0b0010000 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1713548677, changed, -1,
          "me.greenlight.ui.component.ComposableSingletons\$DropdownMenuKt.lambda-1.<anonymous> (DropdownMenu.kt:181)")
      }
      // DropdownMenuItemLambda ignores the item it receives, so choosing an entry changes nothing.
      Component.dropdownMenu(
        "State",
        listOf(
          DropdownMenu.ComplexDropdownMenuItem(
            "SC",
            "South Carolina",
          ),
          DropdownMenu.ComplexDropdownMenuItem(
            "GA",
            "Georgia",
          ),
        ),
        DropdownMenuItemLambda,
        null,
        false,
        null,
        composer,
        1573254,
        56,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
