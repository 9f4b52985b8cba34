/*
 * Holds six fixed composable lambdas that show a spend category balance row with sample values,
 * grouped in pairs. In each pair, the even-numbered lambda draws the one before it inside a
 * Surface that uses the theme's screen surface color.
 */
package me.greenlight.ssg.spend.dashboard.sdui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

internal object `ComposableSingletons$SpendCategoryBalanceKt` {
  /**
   * progressPercentage is null in every lambda in this object, so no progress value reaches
   * SpendCategoryBalance from here.
   */
  internal val lambda_1: @Composable () -> Unit = {
    SpendCategoryBalance(
      icon = Icon.DollarSquare,
      title = "Spend anywhere",
      subtitle = "My primary spending control",
      balance = "$42.11",
      progressPercentage = null
    )
  }

  internal val lambda_2: @Composable () -> Unit = {
    Surface(
      color = GLUiTheme.colors.screenSurface,
      content = `ComposableSingletons$SpendCategoryBalanceKt`.lambda_1
    )
  }

  /**
   * Passes the same arguments as lambda_1 except for a null subtitle, so this pair shows the
   * variant with no subtitle.
   */
  internal val lambda_3: @Composable () -> Unit = {
    SpendCategoryBalance(
      icon = Icon.DollarSquare,
      title = "Spend anywhere",
      subtitle = null,
      balance = "$42.11",
      progressPercentage = null
    )
  }

  internal val lambda_4: @Composable () -> Unit = {
    Surface(
      color = GLUiTheme.colors.screenSurface,
      content = `ComposableSingletons$SpendCategoryBalanceKt`.lambda_3
    )
  }

  /**
   * Passes exactly the same arguments as lambda_1, so lambda_6 shows the same content as lambda_2.
   */
  internal val lambda_5: @Composable () -> Unit = {
    SpendCategoryBalance(
      icon = Icon.DollarSquare,
      title = "Spend anywhere",
      subtitle = "My primary spending control",
      balance = "$42.11",
      progressPercentage = null
    )
  }

  internal val lambda_6: @Composable () -> Unit = {
    Surface(
      color = GLUiTheme.colors.screenSurface,
      content = `ComposableSingletons$SpendCategoryBalanceKt`.lambda_5
    )
  }
}
