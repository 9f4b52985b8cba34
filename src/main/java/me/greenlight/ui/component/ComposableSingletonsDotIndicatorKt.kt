/*
 * Caches one composable lambda that draws a DotIndicator with 5 and 0 as its first two arguments,
 * padded by the theme's small spacing. The body sits inside optional trace events. It is skipped
 * only when changed masked with 0b1011 equals 0b0010 while the composer is skipping. For example,
 * changed = 0b0010 skips and changed = 0b0011 redraws.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

// Cached composable lambda used by the dot indicator preview.
internal object `ComposableSingletons$DotIndicatorKt` {
  internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(434271247, false) { composer: Composer, changed: Int ->
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(434271247, changed, -1,
          "me.greenlight.ui.component.ComposableSingletons\$DotIndicatorKt.lambda-1.<anonymous> (DotIndicator.kt:50)")
      }
      // The padding modifier is rebuilt from GLUiTheme.spacing.sm each time the body runs.
      DotIndicator(
        5,
        0,
        Modifier.padding(GLUiTheme.spacing.sm),
        composer,
        54,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
