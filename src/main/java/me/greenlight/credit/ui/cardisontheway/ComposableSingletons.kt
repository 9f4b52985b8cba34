/*
 * Holds two cached composable lambdas with sample content: one draws CardIsOnTheWayScreen with
 * null data and no-op callbacks, the other draws a single CardIsOnTheWayItem with a card icon and
 * fixed English texts. Each is built once and reused, so recomposition gets the same instance.
 */
package me.greenlight.credit.ui.cardisontheway

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import me.greenlight.credit.R

@Suppress("ClassName", "FunctionName", "UNCHECKED_CAST")
internal object `ComposableSingletons$CardIsOnTheWayScreenKt` {
  internal var `lambda-1`: (Composer, Int) -> Unit = composableLambdaInstance(-1422070084, false) { composer: Composer, changed: Int ->
    if ((changed and 0xB) != 2 || !composer.skipping) {
      // Trace start and end are paired and only emitted while a trace is recording.
      if (isTraceInProgress()) traceEventStart(-1422070084, changed, -1, "me.greenlight.credit.ui.cardisontheway.ComposableSingletons\$CardIsOnTheWayScreenKt.lambda-1.<anonymous> (CardIsOnTheWayScreen.kt:145)")
      CardIsOnTheWayScreen(null, null, {}, {}, {}, composer, 0x6D80, 3)
      if (isTraceInProgress()) traceEventEnd()
    } else {
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit

  internal var `lambda-2`: (Composer, Int) -> Unit = composableLambdaInstance(-953171723, false) { composer: Composer, changed: Int ->
    if ((changed and 0xB) != 2 || !composer.skipping) {
      if (isTraceInProgress()) traceEventStart(-953171723, changed, -1, "me.greenlight.credit.ui.cardisontheway.ComposableSingletons\$CardIsOnTheWayScreenKt.lambda-2.<anonymous> (CardIsOnTheWayScreen.kt:157)")
      CardIsOnTheWayItem(R.drawable.credit_ic_card_black_background, "Their card will arrive soon", "Remember, this card will be shipped to your address", null, composer, 0x1B0, 0x8)
      if (isTraceInProgress()) traceEventEnd()
    } else {
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit
}
