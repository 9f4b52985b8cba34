/*
 * Builds a sample amount-entry screen from four composable lambdas that nest into each other.
 * lambda_4 calls Screen with lambda_3 as its content. lambda_3 calls AmountScaffold with lambda_1
 * (a fixed, centered amount) and lambda_2 (a keypad labelled "Next" whose callbacks do nothing) as
 * its two slots. Each lambda is created once as a field of the object and reused on every
 * composition, and each body runs the same skip check and then the same guarded trace calls.
 */
package me.greenlight.movemoney.ui.amount

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.style.TextAlign
import me.greenlight.movemoney.v2.withdraw.KeypadScreen
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Display1_T1vzOrU
import me.greenlight.ui.element.Element

// Composable lambda singletons with sample content for the amount entry screen.
public object `ComposableSingletons$Amount_uiKt` {
  /**
   * The key passed to composableLambdaInstance is repeated in traceEventStart below, so the same
   * key is used for this lambda in both places.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-586482722, false) {
      `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      // traceEventStart runs only while a trace is in progress, and the matching traceEventEnd is
      // guarded by the same check, so the start and end calls stay paired.
      if (isTraceInProgress()) {
        traceEventStart(-586482722, `$changed`, -1,
          "me.greenlight.movemoney.ui.amount.ComposableSingletons\$Amount_uiKt.lambda-1.<anonymous> (Amount.ui.kt:64)")
      }
      // Shows the fixed text "$55.22", centered. Modifier and style are passed as null, which
      // leaves those choices to Display1_T1vzOrU.
      Display1_T1vzOrU(
        element = Element.Text,
        text = "$55.22",
        modifier = null,
        maxLines = 0,
        minLines = 0,
        textAlign = TextAlign.Center,
        style = null,
        `$composer`,
        Element.Text.`$stable` or 0x30,
        46,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(175398589, false) {
      `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(175398589, `$changed`, -1,
          "me.greenlight.movemoney.ui.amount.ComposableSingletons\$Amount_uiKt.lambda-2.<anonymous> (Amount.ui.kt:65)")
      }
      // All three callbacks are empty, so keypad presses and the "Next" action change no state in
      // this sample.
      KeypadScreen(null, "Next", {
      }, {
      }, {
      }, null, `$composer`,
        28086, 32)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-894957383, false) {
      `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-894957383, `$changed`, -1,
          "me.greenlight.movemoney.ui.amount.ComposableSingletons\$Amount_uiKt.lambda-3.<anonymous> (Amount.ui.kt:62)")
      }
      // lambda_1 and lambda_2 are read when this body runs and fill AmountScaffold's amount
      // display and keypad slots.
      AmountScaffold(lambda_1, lambda_2, null, `$composer`, 54, 4)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(1478714995, false) {
      `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1478714995, `$changed`, -1,
          "me.greenlight.movemoney.ui.amount.ComposableSingletons\$Amount_uiKt.lambda-4.<anonymous> (Amount.ui.kt:61)")
      }
      // This is the outermost lambda: Screen gets lambda_3, and through it the whole nested tree.
      Screen(null, lambda_3, `$composer`, 48, 1)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>
}
