/*
 * Holds twelve preview composables for AccountBalanceKidView, each created once through
 * composableLambdaInstance with a fixed integer key and the tracking flag false. They come in
 * pairs. Each odd-numbered Function3 runs in a ColumnScope and draws one AccountBalanceKidView
 * with sample text, icons and flags. The next even-numbered Function2 passes that lambda as
 * content to ColorPreviewTable.Horizontal_TN_CM5M, so control goes from the even lambda into the
 * table and from there into its odd partner. Every lambda wraps its content in the same skip check
 * and optional trace section, and none of them shares mutable state with another.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/**
 * As a Kotlin object, its twelve read-only properties are built once when the object is first
 * used, and every later read returns the same lambda instance.
 */
internal object ComposableSingletonsAccountBalanceKidViewKt {

  // Each entry skips its content when the $changed bits report no change and the composer allows skipping.

  //region AccountBalanceKidView
  internal val lambda_1: Function3<ColumnScope, Composer, Int, Unit> =
    composableLambdaInstance(
      -634_827_774,
      false
    ) { scope: ColumnScope, composer: Composer, changed: Int ->
      if ((changed and 0x51) == 16 &&
        composer.skipping) {
        // The mask 0x51 keeps bits 0, 4 and 6, and the group is passed over only when bit 4 is the
        // one set among them and the composer is skipping. For example, changed = 0x10 gives 16
        // and may skip, while changed = 0x11 gives 17 and draws the view.
        composer.skipToGroupEnd()
      } else {
        // Start and end are each guarded by isTraceInProgress, so the content is wrapped in a
        // trace section only while tracing is on, and otherwise costs one check on each side.
        if (isTraceInProgress()) {
          // Reuses the key given to composableLambdaInstance so this trace section is tied to the
          // same lambda, together with the raw changed bits and a text label.
          traceEventStart(
            -634_827_774,
            changed,
            -1,
            "me.greenlight.accountsHub.components.accountbalance." +
              "ComposableSingletons\$AccountBalanceKidViewKt." +
              "lambda-1.<anonymous> (AccountBalanceKidView.kt:62)"
          )
        }
        // Wallet sample with balanceAlert set. positiveTextAsset is an empty lambda, so invoking
        // it has no effect in this preview.
        AccountBalanceKidView(
          icon = Icon.Wallet,
          title = "Allowances",
          amount = "\$125.43",
          positiveTextAsset = {},
          balanceAlert = "Save Goal"
        )
        // Closes the section opened above. It must come after the AccountBalanceKidView call so
        // that the traced span covers drawing the view.
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    } as Function3<ColumnScope, Composer, Int, Unit>
  //endregion

  internal val lambda_2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      1_395_464_231,
      false
    ) { composer: Composer, changed: Int ->
      if ((changed and 0xB) == 2 &&
        composer.skipping
      ) {
        // The mask 0xB keeps bits 0, 1 and 3, and only a result of exactly 2 lets a skipping
        // composer pass over the table. For example, changed = 2 may skip, while changed = 3 or 10
        // keeps 3 or 10 and draws.
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          traceEventStart(
            1_395_464_231,
            changed,
            -1,
            "me.greenlight.accountsHub.components.accountbalance." +
              "ComposableSingletons\$AccountBalanceKidViewKt." +
              "lambda-2.<anonymous> (AccountBalanceKidView.kt:120)"
          )
        }
        // lambda_1 is read when this body runs, not when lambda_2 is built, so this reference does
        // not depend on which property is initialized first.
        ColorPreviewTable.Horizontal_TN_CM5M(content = lambda_1)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    } as Function2<Composer, Int, Unit>

  /**
   * Second pair. Its content is drawn only when lambda_4 hands it to the table.
   */
  internal val lambda_3: Function3<ColumnScope, Composer, Int, Unit> =
    composableLambdaInstance(
      1_243_803_229,
      false
    ) { scope: ColumnScope, composer: Composer, changed: Int ->
      if ((changed and 0x51) == 16 &&
        composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          traceEventStart(
            1_243_803_229,
            changed,
            -1,
            "me.greenlight.accountsHub.components.accountbalance." +
              "ComposableSingletons\$AccountBalanceKidViewKt." +
              "lambda-3.<anonymous> (AccountBalanceKidView.kt:167)"
          )
        }
        // No icon is passed, so AccountBalanceKidView's own default for icon applies.
        // insightsIconResName, badgeText and bottomText are plain strings passed through
        // unchanged.
        AccountBalanceKidView(
          title = "Investing",
          amount = "\$125.43",
          positiveTextAsset = {},
          insightsText = "+\$8.18 (+6.39%)",
          insightsIconResName = "ic_triangle_down_filled",
          badgeText = "col:onNegativeAsset",
          bottomText = "ic_invest"
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    } as Function3<ColumnScope, Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      -351_505_384,
      false
    ) { composer: Composer, changed: Int ->
      if ((changed and 0xB) == 2 &&
        composer.skipping
      ) {
        // Same skip rule as lambda_2: the composer may skip only when the masked bits equal 2.
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          traceEventStart(
            -351_505_384,
            changed,
            -1,
            "me.greenlight.accountsHub.components.accountbalance." +
              "ComposableSingletons\$AccountBalanceKidViewKt." +
              "lambda-4.<anonymous> (AccountBalanceKidView.kt:165)"
          )
        }
        // Differs from lambda_2 only in its trace key and in handing lambda_3 to the table.
        ColorPreviewTable.Horizontal_TN_CM5M(content = lambda_3)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    } as Function2<Composer, Int, Unit>

  //region AccountBalanceKidView negative
  internal val lambda_5: Function3<ColumnScope, Composer, Int, Unit> =
    composableLambdaInstance(
      1_934_623_985,
      false
    ) { scope: ColumnScope, composer: Composer, changed: Int ->
      if ((changed and 0x51) == 16 &&
        composer.skipping) {
        // Same 0x51 test as the other ColumnScope lambdas, so a skipping composer can reuse the
        // last output without reading the theme.
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          traceEventStart(
            1_934_623_985,
            changed,
            -1,
            "me.greenlight.accountsHub.components.accountbalance." +
              "ComposableSingletons\$AccountBalanceKidViewKt." +
              "lambda-5.<anonymous> (AccountBalanceKidView.kt:190)"
          )
        }
        // These arguments bind by position to AccountBalanceKidView's declared parameter order, so
        // reordering that function's parameters silently changes what each value and null means
        // here. This is the only content lambda in this object that reads a theme color while it
        // is composed.
        AccountBalanceKidView(
          "Investing",
          null,
          null,
          null,
          null,
          "\$125.43",
          "ic_triangle_down_filled",
          GLUiTheme.colors.onNegativeAsset,
          "+\$8.18 (+6.39%)",
          "ic_invest",
          null,
          {}
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    } as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * Wrapper for the negative region, pairing the table with lambda_5.
   */
  internal val lambda_6: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      -2_012_043_562,
      false
    ) { composer: Composer, changed: Int ->
      if ((changed and 0xB) == 2 &&
        composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          traceEventStart(
            -2_012_043_562,
            changed,
            -1,
            "me.greenlight.accountsHub.components.accountbalance." +
              "ComposableSingletons\$AccountBalanceKidViewKt." +
              "lambda-6.<anonymous> (AccountBalanceKidView.kt:189)"
          )
        }
        // Because lambda_5 reads GLUiTheme.colors inside this table call, the colors it gets are
        // those in effect within ColorPreviewTable's content.
        ColorPreviewTable.Horizontal_TN_CM5M(content = lambda_5)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    } as Function2<Composer, Int, Unit>
  //endregion

  internal val lambda_7: Function3<ColumnScope, Composer, Int, Unit> =
    composableLambdaInstance(
      -1_531_965_318,
      false
    ) { scope: ColumnScope, composer: Composer, changed: Int ->
      if ((changed and 0x51) == 16 &&
        composer.skipping) {
        // Skipping here also passes over the linkIcon sample, which keeps its previous output.
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          traceEventStart(
            -1_531_965_318,
            changed,
            -1,
            "me.greenlight.accountsHub.components.accountbalance." +
              "ComposableSingletons\$AccountBalanceKidViewKt." +
              "lambda-7.<anonymous> (AccountBalanceKidView.kt:215)"
          )
        }
        // Same wallet card as lambda_1, but bottomText and linkIcon = Icon.CaretRight take the
        // place of balanceAlert, so the two tables differ only in those parameters.
        AccountBalanceKidView(
          icon = Icon.Wallet,
          title = "Allowances",
          amount = "\$125.43",
          positiveTextAsset = {},
          bottomText = "bottom prompt",
          linkIcon = Icon.CaretRight
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    } as Function3<ColumnScope, Composer, Int, Unit>

  internal val lambda_8: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      1_277_544_693,
      false
    ) { composer: Composer, changed: Int ->
      if ((changed and 0xB) == 2 &&
        composer.skipping) {
        // Mask 0xB again: for example, changed = 0 gives 0, which is not 2, so the table is drawn
        // even if the composer is skipping.
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          traceEventStart(
            1_277_544_693,
            changed,
            -1,
            "me.greenlight.accountsHub.components.accountbalance." +
              "ComposableSingletons\$AccountBalanceKidViewKt." +
              "lambda-8.<anonymous> (AccountBalanceKidView.kt:214)"
          )
        }
        // Pairs the table with lambda_7.
        ColorPreviewTable.Horizontal_TN_CM5M(content = lambda_7)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    } as Function2<Composer, Int, Unit>

  internal val lambda_9: Function3<ColumnScope, Composer, Int, Unit> =
    composableLambdaInstance(
      198_430_345,
      false
    ) { scope: ColumnScope, composer: Composer, changed: Int ->
      if ((changed and 0x51) == 16 &&
        composer.skipping) {
        // Same skip condition as lambda_1. The card content below has no parameters of its own to
        // compare.
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          traceEventStart(
            198_430_345,
            changed,
            -1,
            "me.greenlight.accountsHub.components.accountbalance." +
              "ComposableSingletons\$AccountBalanceKidViewKt." +
              "lambda-9.<anonymous> (AccountBalanceKidView.kt:240)"
          )
        }
        // Card sample with a bottom text, an insights text, the string neutral as
        // insightsIconResName and a badge text. linkIcon and negative are omitted, so their
        // defaults apply.
        AccountBalanceKidView(
          icon = Icon.Card,
          title = "Family Cash Card",
          amount = "\$4,562.45",
          positiveTextAsset = {},
          bottomText = "140 days ago",
          insightsText = "Current balance",
          insightsIconResName = "neutral",
          badgeText = "col:onPositiveAsset"
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    } as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * Wrapper for the card sample in lambda_9.
   */
  internal val lambda_10: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      -416_776_636,
      false
    ) { composer: Composer, changed: Int ->
      if ((changed and 0xB) == 2 &&
        composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          traceEventStart(
            -416_776_636,
            changed,
            -1,
            "me.greenlight.accountsHub.components.accountbalance." +
              "ComposableSingletons\$AccountBalanceKidViewKt." +
              "lambda-10.<anonymous> (AccountBalanceKidView.kt:239)"
          )
        }
        // Hands lambda_9 to the table. Comparing it with lambda_12's table shows only the effect
        // of linkIcon and negative.
        ColorPreviewTable.Horizontal_TN_CM5M(content = lambda_9)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    } as Function2<Composer, Int, Unit>

  internal val lambda_11: Function3<ColumnScope, Composer, Int, Unit> =
    composableLambdaInstance(
      -871_049_568,
      false
    ) { scope: ColumnScope, composer: Composer, changed: Int ->
      if ((changed and 0x51) == 16 &&
        composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // Guarded exactly like the other sections, so tracing adds work only while
        // isTraceInProgress returns true.
        if (isTraceInProgress()) {
          traceEventStart(
            -871_049_568,
            changed,
            -1,
            "me.greenlight.accountsHub.components.accountbalance." +
              "ComposableSingletons\$AccountBalanceKidViewKt." +
              "lambda-11.<anonymous> (AccountBalanceKidView.kt:266)"
          )
        }
        // Repeats lambda_9's arguments and adds linkIcon = Icon.CaretRight and negative = true.
        AccountBalanceKidView(
          icon = Icon.Card,
          title = "Family Cash Card",
          amount = "\$4,562.45",
          positiveTextAsset = {},
          bottomText = "140 days ago",
          linkIcon = Icon.CaretRight,
          insightsText = "Current balance",
          insightsIconResName = "neutral",
          badgeText = "col:onPositiveAsset",
          negative = true
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    } as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * Sixth and last pair, wrapping lambda_11.
   */
  internal val lambda_12: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      754_910_939,
      false
    ) { composer: Composer, changed: Int ->
      if ((changed and 0xB) == 2 &&
        composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          traceEventStart(
            754_910_939,
            changed,
            -1,
            "me.greenlight.accountsHub.components.accountbalance." +
              "ComposableSingletons\$AccountBalanceKidViewKt." +
              "lambda-12.<anonymous> (AccountBalanceKidView.kt:265)"
          )
        }
        // Draws lambda_11 inside the table. Like the other wrappers, it passes no arguments
        // besides content.
        ColorPreviewTable.Horizontal_TN_CM5M(content = lambda_11)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    } as Function2<Composer, Int, Unit>

}
