package me.greenlight.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Renders the same "State" dropdown as DropdownMenuLambda1, except that each item carries only a
 * full name and the fifth argument is true instead of false. It uses the same three-parameter skip
 * rule: changed masked with 0b1010001 must equal 0b0010000 and the composer must be skipping. For
 * example, changed = 0b1010000 masks to 0b1010000 and redraws.
 */
internal object DropdownMenuLambda3 : Function3<ColumnScope, Composer, Int, Unit> {
  override operator fun invoke(
    content: ColumnScope,
    composer: Composer,
    changed: Int,
  ) {
    if (changed and 0b1010001 != 0b0010000 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1293685756, changed, -1,
          "me.greenlight.ui.component.ComposableSingletons\$DropdownMenuKt.lambda-3.<anonymous> (DropdownMenu.kt:198)")
      }
      // The trailing integers differ from those in DropdownMenuLambda1 and are passed through
      // unchanged.
      Component.dropdownMenu(
        "State",
        listOf(
          DropdownMenu.SimpleDropdownMenuItem(
            "South Carolina",
          ),
          DropdownMenu.SimpleDropdownMenuItem(
            "Georgia",
          ),
        ),
        DropdownMenuItemLambda,
        null,
        true,
        null,
        composer,
        1597830,
        40,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
