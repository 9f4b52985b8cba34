/*
 * Holds two reusable composable lambdas that build a preview of the remaining balance section. The
 * outer one draws a vertical color preview table and passes the inner one to it as column content.
 * The inner one builds a section model with one option and draws it with a change callback that
 * does nothing. Each lambda skips its work and jumps to the end of its group when its change flags
 * show nothing changed and the composer allows skipping.
 */
package me.greenlight.ssg.spend.control

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import me.greenlight.ui.ColorPreviewTable

internal object `ComposableSingletons$RemainingBalanceSection_uiKt` {
  // Preview content: a remaining balance section with a single option.
  internal val lambda_1: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(-608665267, false) { _: ColumnScope, composer: Composer, changed: Int ->
    if ((changed and 0x51) != 16 || !composer.skipping) {
      // The trace start and the trace end below both check whether a trace is in progress.
      if (isTraceInProgress()) {
        traceEventStart(-608665267, changed, -1, "me.greenlight.ssg.spend.control.ComposableSingletons\$RemainingBalanceSection_uiKt.lambda-1.<anonymous> (RemainingBalanceSection.ui.kt:62)")
      }
      // The section's current policy and its only option both use KEEP_IN_SPEND_ACCOUNT.
      val spendControl = RemainingBalanceSection("Remaining Balance", "Choose what happens to spare change after a purchase is made", ReturnChangePolicy.KEEP_IN_SPEND_ACCOUNT, listOf(RemainingBalanceOption("Keep the change", "Keeping the change", ReturnChangePolicy.KEEP_IN_SPEND_ACCOUNT)))
      RemainingBalanceSection(spendControl, {}, null, composer, 56, 4)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
    Unit
  } as Function3<ColumnScope, Composer, Int, Unit>

  // Wraps the preview content in a vertical color preview table.
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1212024644, false) { composer: Composer, changed: Int ->
    if ((changed and 0xb) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1212024644, changed, -1, "me.greenlight.ssg.spend.control.ComposableSingletons\$RemainingBalanceSection_uiKt.lambda-2.<anonymous> (RemainingBalanceSection.ui.kt:61)")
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
