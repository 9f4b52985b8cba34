/*
 * Builds preview content for AccountBalance from singleton objects that implement Function3 or
 * Function2 directly. CardBalanceContent, InvestingBalanceContent and CardBalanceDueContent each
 * draw one AccountBalance in a ColumnScope, using sample values and a private no-op click object.
 * Only InvestingBalanceContent is wrapped by composableLambdaInstance into lambda_7, which
 * InvestingBalancePreview passes to ColorPreviewTable.Horizontal_TN_CM5M. Every body uses the same
 * skip test and a guarded trace section.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/**
 * Everything here is a read-only property or an object, so each piece of content is created once
 * and then shared.
 */
internal object ComposableSingletonsAccountBalanceKt {

  // Each entry skips its content when the $changed bits report no change and the composer allows skipping.

  //region AccountBalance
  internal object CardBalanceContent : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
      // The mask 0x51 keeps bits 0, 4 and 6. For example, changed = 16 lets a skipping composer
      // pass over the group, while changed = 17 draws it.
      if ((changed and 0x51) == 16 &&
        composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          traceEventStart(
            354_027_305,
            changed,
            -1,
            "me.greenlight.accountsHub.components.accountbalance." +
              "ComposableSingletons\$AccountBalanceKt." +
              "lambda-1.<anonymous> (AccountBalance.kt:114)"
          )
        }
        // Minimal sample that passes only icon, title, amount and the click object, so every other
        // AccountBalance parameter takes its default.
        AccountBalance(
          icon = Icon.Card,
          title = "Family Cash Card",
          amount = "\$4,562.45",
          positiveTextAsset = EmptyClick
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    }

    /**
     * No-op passed as positiveTextAsset. Each content object declares its own private copy, so
     * changing one leaves the others unaffected.
     */
    private object EmptyClick : Function0<Unit> {
      override fun invoke() {}
    }
  }
  //endregion

  //region AccountBalance Negative
  internal val lambda_7: Function3<ColumnScope, Composer, Int, Unit> =
    composableLambdaInstance(
      -1_270_519_694,
      false,
      InvestingBalanceContent
    ) as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * Passed as the third argument when lambda_7 is created. As a nested object it is initialized on
   * first access, so being declared after lambda_7 does not leave that argument unset.
   */
  internal object InvestingBalanceContent : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
      if ((changed and 0x51) == 16 &&
        composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          // Uses the same key, -1_270_519_694, that lambda_7 was created with, tying this trace
          // section to that instance.
          traceEventStart(
            -1_270_519_694,
            changed,
            -1,
            "me.greenlight.accountsHub.components.accountbalance." +
              "ComposableSingletons\$AccountBalanceKt." +
              "lambda-7.<anonymous> (AccountBalance.kt:164)"
          )
        }
        // Negative sample. insightsColor reads GLUiTheme.colors.onNegativeAsset during
        // composition, so it follows whatever theme is in effect where the content runs.
        AccountBalance(
          icon = Icon.Invest,
          title = "Investing",
          amount = "\$125.45",
          positiveTextAsset = EmptyClick,
          insightsText = "-\$8.18 (-6.39%)",
          insightsIcon = Icon.TriangleDownFilled,
          insightsColor = GLUiTheme.colors.onNegativeAsset
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    }

    private object EmptyClick : Function0<Unit> {
      override fun invoke() {}
    }
  }

  /**
   * Reaches InvestingBalanceContent only through lambda_7, so the table receives the
   * composableLambdaInstance wrapper rather than the bare object.
   */
  internal object InvestingBalancePreview : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
      // The mask 0xB keeps bits 0, 1 and 3. For example, changed = 2 may skip, while changed = 3
      // gives 3 and always draws the table.
      if ((changed and 0xB) == 2 &&
        composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          traceEventStart(
            -1_058_772_115,
            changed,
            -1,
            "me.greenlight.accountsHub.components.accountbalance." +
              "ComposableSingletons\$AccountBalanceKt." +
              "lambda-8.<anonymous> (AccountBalance.kt:163)"
          )
        }
        ColorPreviewTable.Horizontal_TN_CM5M(content = lambda_7)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    }
  }
  //endregion

  //region AccountBalance Positive
  internal object CardBalanceDueContent : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
      if ((changed and 0x51) == 16 &&
        composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          traceEventStart(
            -1_171_743_200,
            changed,
            -1,
            "me.greenlight.accountsHub.components.accountbalance." +
              "ComposableSingletons\$AccountBalanceKt." +
              "lambda-9.<anonymous> (AccountBalance.kt:182)"
          )
        }
        // Same card as CardBalanceContent, plus an insights text, the positive theme color,
        // badgeType neutral and a bottom prompt.
        AccountBalance(
          icon = Icon.Card,
          title = "Family Cash Card",
          amount = "\$4,562.45",
          positiveTextAsset = EmptyClick,
          insightsText = "Current balance",
          insightsColor = GLUiTheme.colors.onPositiveAsset,
          badgeType = "neutral",
          bottomPrompt = "Payment due"
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    }

    private object EmptyClick : Function0<Unit> {
      override fun invoke() {}
    }
  }
  //endregion

}
