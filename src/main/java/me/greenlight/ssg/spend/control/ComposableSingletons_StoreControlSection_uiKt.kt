/*
 * Holds two reusable composable lambdas that build a preview of the store controls section. The
 * outer one draws a vertical color preview table and passes the inner one to it as column content.
 * The inner one pads the section by the theme's medium spacing and lists two enabled controls, one
 * to pull overages and one for pay at the pump. Its two-argument callback ignores both arguments.
 * Neither lambda redoes its work when its change flags show nothing changed and the composer is
 * skipping.
 */
package me.greenlight.ssg.spend.control

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.token.GLUiTheme

internal object `ComposableSingletons$StoreControlSection_uiKt` {
  // Preview content: a store controls section with two enabled controls.
  internal val lambda_1: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(1536686418, false) { _: ColumnScope, composer: Composer, changed: Int ->
    if ((changed and 0x51) != 16 || !composer.skipping) {
      // A trace event starts only while a trace is in progress, and the matching end below checks
      // the same condition.
      if (isTraceInProgress()) {
        traceEventStart(1536686418, changed, -1, "me.greenlight.ssg.spend.control.ComposableSingletons\$StoreControlSection_uiKt.lambda-1.<anonymous> (StoreControlSection.ui.kt:64)")
      }
      val modifier = Modifier.padding(GLUiTheme.spacing.md)
      val controls = listOf(StoreControl(StoreControl.Type.PULL_OVERAGES, "Pull overages from Spend Anywhere", true), StoreControl(StoreControl.Type.PAY_AT_PUMP, "Pay at the pump only", true))
      StoreControlsSection("Store Controls", controls, modifier, { _, _ ->
      }, composer, 3078, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
    Unit
  } as Function3<ColumnScope, Composer, Int, Unit>

  // Wraps the preview content in a vertical color preview table.
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-952423621, false) { composer: Composer, changed: Int ->
    if ((changed and 0xb) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-952423621, changed, -1, "me.greenlight.ssg.spend.control.ComposableSingletons\$StoreControlSection_uiKt.lambda-2.<anonymous> (StoreControlSection.ui.kt:63)")
      }
      ColorPreviewTable.Vertical(null, null, 0.0f, null, lambda_1, composer, ColorPreviewTable.`$stable` shl 15 or 0x6000, 15)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
    Unit
  } as Function2<Composer, Int, Unit>
}
