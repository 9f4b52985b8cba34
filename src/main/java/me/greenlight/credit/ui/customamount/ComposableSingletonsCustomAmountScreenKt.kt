/*
 * Holds one composable lambda that draws the custom amount screen with fixed sample texts and an
 * amount of $400, wiring every callback to an empty lambda.
 */
package me.greenlight.credit.ui.customamount

import androidx.compose.runtime.Composable

object `ComposableSingletons$CustomAmountScreenKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    val navBarTitle = "Payment Amount"
    val title = "Enter payment amount"
    val subtitle = "Payment due last day of each month"
    val actionLabel = "Done"
    val amount = "$400"
    val maxAmount = "Max amount $3000"
    CustomAmountScreen(
      viewState = CustomAmountViewState(navBarTitle, title, subtitle, actionLabel, amount, maxAmount),
      onBackClicked = {},
      onKeyPressed = {},
      onActionClicked = {},
    )
  }
}
