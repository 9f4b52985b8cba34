package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import me.greenlight.ui.ColorPreviewTable

/**
 * Works like DropdownMenuLambda2 but passes the lambda_3 field of
 * `ComposableSingletons$DropdownMenuKt` as the table's content. The body is skipped only when
 * changed masked with 0b1011 equals 0b0010 while the composer is skipping; in every other case the
 * table is drawn inside optional trace events.
 */
internal object DropdownMenuLambda4 : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-324930591, changed, -1,
          "me.greenlight.ui.component.ComposableSingletons\$DropdownMenuKt.lambda-4.<anonymous> (DropdownMenu.kt:197)")
      }
      // lambda_3 is read when this call is made, so reassigning that field changes what the table
      // shows.
      ColorPreviewTable.Horizontal_TN_CM5M(
        null,
        null,
        0.0f,
        null,
        `ComposableSingletons$DropdownMenuKt`.lambda_3,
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
