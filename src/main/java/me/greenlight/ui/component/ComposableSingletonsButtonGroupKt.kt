/*
 * Holds six cached composable lambdas that draw a stacked button group with a primary button above
 * a destructive text button. There are two independent sets. lambda_3 stacks lambda_1 and
 * lambda_2. lambda_6 stacks lambda_4 and lambda_5, and every lambda in that second set wraps its
 * body in trace events. Each lambda runs its body only when its changed bits or the composer rule
 * out skipping; otherwise it calls skipToGroupEnd to keep its prior output.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full

// Cached composable lambdas used by the button group previews.
internal object `ComposableSingletons$ButtonGroupKt` {
  /**
   * The key -979815800 identifies this lambda to composableLambdaInstance, and false is its
   * tracked flag. Skip example: changed = 0b0110 masks to 0b0010, so a skipping composer reuses
   * the old output. changed = 0b0001 masks to 0b0001, so the button is drawn.
   */
  internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-979815800, false) { composer: Composer, changed: Int ->
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      // The click handler is an empty lambda, so pressing this button does nothing.
      Element.Button.Primary.Full("Primary button", {}, null, null, null, false, false, composer, 438, 124)
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(706084135, false) { composer: Composer, changed: Int ->
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      Element.Button.TextDestructive.Full("Text button", {}, null, null, null, false, false, null, composer, 438, 252)
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(1845985882, false) { composer: Composer, changed: Int ->
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      // lambda_1 and lambda_2 are read from their fields each time this body runs, so assigning a
      // new value to either var changes what the group stacks.
      Component.ButtonGroup.Stacked(lambda_1, lambda_2, Modifier, composer, 3510, 0)
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(1120248124, false) { composer: Composer, changed: Int ->
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        // The trace is guarded so that no event is recorded unless a trace is already running, and
        // the label names this lambda. traceEventStart and traceEventEnd must stay paired around
        // the button call.
        traceEventStart(1120248124, changed, -1,
          "me.greenlight.ui.component.ComposableSingletons\$ButtonGroupKt.lambda-4.<anonymous> (ButtonGroup.kt:126)")
      }
      Element.Button.Primary.Full("Primary button", {}, null, null, null, false, false, composer, 438, 124)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(1289391899, false) { composer: Composer, changed: Int ->
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1289391899, changed, -1,
          "me.greenlight.ui.component.ComposableSingletons\$ButtonGroupKt.lambda-5.<anonymous> (ButtonGroup.kt:127)")
      }
      Element.Button.TextDestructive.Full("Text button", {}, null, null, null, false, false, null, composer, 438, 252)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-1922152896, false) { composer: Composer, changed: Int ->
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1922152896, changed, -1,
          "me.greenlight.ui.component.ComposableSingletons\$ButtonGroupKt.lambda-6.<anonymous> (ButtonGroup.kt:124)")
      }
      // This is the same stacked group as lambda_3, but it is built from the traced lambdas and
      // carries its own trace key.
      Component.ButtonGroup.Stacked(lambda_4, lambda_5, Modifier, composer, 3510, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
