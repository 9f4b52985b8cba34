/*
 * Provides two sample renderings of AmountSelectorGrid, each placed on a themed Surface. lambda_2
 * wraps lambda_1, where the preset amount Five is selected and the custom entry holds zero.
 * lambda_4 wraps lambda_3, where the custom entry holds 25.55 and is also the selection. The outer
 * lambdas read the screen surface color from GLUiTheme during composition. Each lambda is stored
 * once in the object and reused on every composition, and each one skips its body when the
 * composer allows it.
 */
package me.greenlight.movemoney.ui.amountgrid

import androidx.compose.material.Surface_F_jzlyU
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf
import me.greenlight.ui.token.GLUiTheme

// Composable lambda singletons with sample content for the amount selection grid.
public object `ComposableSingletons$AmountSelectionGrid_uiKt` {
  /**
   * Inner content for the first sample. It is never shown directly; lambda_2 passes it to Surface
   * as its content.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1566694555, false) {
      `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
      // If the change-flag mask test and the composer's skipping state both hold, the grid is not
      // rebuilt in this pass.
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        // This trace call and traceEventEnd further down only run while tracing is active, and
        // they always run as a pair.
        traceEventStart(-1566694555, `$changed`, -1,
          "me.greenlight.movemoney.ui.amountgrid.ComposableSingletons\$AmountSelectionGrid_uiKt.lambda-1.<anonymous> (AmountSelectionGrid.ui.kt:91)")
      }
      // Offers six options: five presets and a Custom holding BigDecimal.ZERO. Five is passed as
      // the selection, and the change callback is empty, so tapping an option does not change
      // which one is selected.
      AmountSelectorGrid(persistentListOf(
          SelectableAmount.Five,
        SelectableAmount.Ten,
        SelectableAmount.Fifteen,
        SelectableAmount.Twenty,
        SelectableAmount.Fifty,
        SelectableAmount.Custom(BigDecimal.ZERO)),
          SelectableAmount.Five, {
      }, null, `$composer`, 448, 8)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Outer wrapper for the first sample: it supplies the background and places lambda_1 inside it.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(713414697, false) {
      `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(713414697, `$changed`, -1,
          "me.greenlight.movemoney.ui.amountgrid.ComposableSingletons\$AmountSelectionGrid_uiKt.lambda-2.<anonymous> (AmountSelectionGrid.ui.kt:90)")
      }
      // The color comes from GLUiTheme.getColors with the current composer, so the background
      // follows the active theme. lambda_1 is passed as the Surface's content, and the remaining
      // arguments are left at null or zero.
      Surface_F_jzlyU(null, null,
          GLUiTheme.getColors(`$composer`, GLUiTheme.`$stable`).getScreenSurface_0d7_KjU(), 0L, null,
          0.0f, lambda_1, `$composer`, 1572864, 59)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Inner content for the second sample, used the same way as lambda_1 but with a custom amount
   * selected.
   */
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-677045420, false) {
      `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-677045420, `$changed`, -1,
          "me.greenlight.movemoney.ui.amountgrid.ComposableSingletons\$AmountSelectionGrid_uiKt.lambda-3.<anonymous> (AmountSelectionGrid.ui.kt:112)")
      }
      // The list entry and the selection are two separate Custom instances built from "25.55".
      // Both BigDecimals have value 25.55 and scale 2, so BigDecimal.equals holds between them. A
      // value such as 25.550 has a different scale and would not be equal.
      AmountSelectorGrid(persistentListOf(
          SelectableAmount.Five,
        SelectableAmount.Ten,
        SelectableAmount.Fifteen,
        SelectableAmount.Twenty,
        SelectableAmount.Fifty,
        SelectableAmount.Custom(BigDecimal("25.55"))),
          SelectableAmount.Custom(BigDecimal("25.55")), {
      }, null, `$composer`, 448, 8)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Outer wrapper for the second sample. It mirrors lambda_2 but places lambda_3 inside the
   * Surface.
   */
  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-474822632, false) {
      `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-474822632, `$changed`, -1,
          "me.greenlight.movemoney.ui.amountgrid.ComposableSingletons\$AmountSelectionGrid_uiKt.lambda-4.<anonymous> (AmountSelectionGrid.ui.kt:111)")
      }
      // Uses the same themed screen surface color as lambda_2, so the two samples differ only in
      // the grid state inside them.
      Surface_F_jzlyU(null, null,
          GLUiTheme.getColors(`$composer`, GLUiTheme.`$stable`).getScreenSurface_0d7_KjU(), 0L, null,
          0.0f, lambda_3, `$composer`, 1572864, 59)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>
}
