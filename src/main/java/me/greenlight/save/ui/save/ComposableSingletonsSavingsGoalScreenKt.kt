/*
 * Holds a stored composable lambda that shows SavingsGoalScreen with two empty callbacks.
 */
package me.greenlight.save.ui.save

import androidx.compose.runtime.Composable

object ComposableSingletonsSavingsGoalScreenKt {

  internal val lambda_1: @Composable (() -> Unit) = {
    SavingsGoalScreen({}, {})
  }

}
