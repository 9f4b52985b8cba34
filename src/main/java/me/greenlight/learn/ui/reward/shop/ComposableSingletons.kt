/*
 * Keeps four composable lambdas as single shared instances, each built once by
 * composableLambdaInstance with a fixed integer key. Each one renders a coupon item with literal
 * arguments: one expired item, two vertical items that differ only in index, and one horizontal
 * item. All four follow the same pattern. A changed-bits check decides whether to run the body or
 * skip the group, and trace start and end calls wrap the body only while tracing is active.
 */
package me.greenlight.learn.ui.reward.shop

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$CouponViewKt` {
  /**
   * The body runs when the changed bits masked with 0b1011 differ from 0b0010, or when the
   * composer is not skipping. For example, changed 0b0010 while skipping goes to skipToGroupEnd,
   * but changed 0b0011 masks to 0b0011 and runs the body.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1131775062,
    tracked = false,
    { composer: Composer, changed: Int ->
      if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
        // The trace start uses the same key as the lambda, and the trace end only runs under the
        // same isTraceInProgress check, so the two calls stay paired.
        if (isTraceInProgress()) {
          traceEventStart(
            -1131775062,
            changed,
            -1,
            "me.greenlight.learn.ui.reward.shop.ComposableSingletons\$CouponViewKt.lambda-1.<anonymous> (CouponView.kt:177)"
          )
        }
        CouponExpiredItem("{Reward title}", "{Method of earning}", "xx/xx", composer = composer)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // Skipping ends the group without calling CouponExpiredItem again, so the output from the
        // earlier composition is reused.
        composer.skipToGroupEnd()
      }
    }
  ) as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 1116064911,
    tracked = false,
    { composer: Composer, changed: Int ->
      if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
        if (isTraceInProgress()) {
          traceEventStart(
            1116064911,
            changed,
            -1,
            "me.greenlight.learn.ui.reward.shop.ComposableSingletons\$CouponViewKt.lambda-2.<anonymous> (CouponView.kt:189)"
          )
        }
        // Index 1 of total 3 is passed together with a positional empty string between the named
        // arguments.
        CouponVerticalItem(
          couponName = "Coupon name",
          description = "Quest name",
          index = 1,
          total = 3,
          "",
          onClick = {}
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    }
  ) as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1078392603,
    tracked = false,
    { composer: Composer, changed: Int ->
      if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
        if (isTraceInProgress()) {
          traceEventStart(
            -1078392603,
            changed,
            -1,
            "me.greenlight.learn.ui.reward.shop.ComposableSingletons\$CouponViewKt.lambda-3.<anonymous> (CouponView.kt:204)"
          )
        }
        // The only difference from lambda_2 is index 0, so the first position of the same
        // three-item sequence is rendered.
        CouponVerticalItem(
          couponName = "Coupon name",
          description = "Quest name",
          index = 0,
          total = 3,
          "",
          onClick = {}
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    }
  ) as Function2<Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -395338655,
    tracked = false,
    { composer: Composer, changed: Int ->
      if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
        if (isTraceInProgress()) {
          traceEventStart(
            -395338655,
            changed,
            -1,
            "me.greenlight.learn.ui.reward.shop.ComposableSingletons\$CouponViewKt.lambda-4.<anonymous> (CouponView.kt:219)"
          )
        }
        // The horizontal item takes a category, a name and an expiry date string instead of index
        // and total.
        CouponHorizontalItem(
          couponCategory = "Coupon name",
          couponName = "Quest name",
          expiryDate = "xx/xx/xxxx",
          "",
          onClick = {}
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    }
  ) as Function2<Composer, Int, Unit>
}
