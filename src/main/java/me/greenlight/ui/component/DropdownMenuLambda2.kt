package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import me.greenlight.ui.ColorPreviewTable

/**
 * Draws ColorPreviewTable.Horizontal_TN_CM5M, passing the lambda_1 field of
 * `ComposableSingletons$DropdownMenuKt` as its content and null or 0.0f for the other leading
 * arguments. It uses the two-parameter skip rule: the body is skipped only when changed masked
 * with 0b1011 equals 0b0010 while the composer is skipping.
 */
internal object DropdownMenuLambda2 : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1574283402, changed, -1,
          "me.greenlight.ui.component.ComposableSingletons\$DropdownMenuKt.lambda-2.<anonymous> (DropdownMenu.kt:180)")
      }
      // lambda_1 is read when this call is made, so the table renders whatever that field holds at
      // that moment.
      ColorPreviewTable.Horizontal_TN_CM5M(
        null,
        null,
        0.0f,
        null,
        `ComposableSingletons$DropdownMenuKt`.lambda_1,
        composer,
        221184,
        15,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
