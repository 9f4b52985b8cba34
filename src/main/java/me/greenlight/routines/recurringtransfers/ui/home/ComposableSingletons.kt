/*
 * Holds one composable lambda that stacks two CalculationRunning calls in a top-arranged,
 * start-aligned column, padding the column and each call by the theme's small spacing.
 */
package me.greenlight.routines.recurringtransfers.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import me.greenlight.ui.token.GLUiTheme

object ComposableSingletons {
  val `lambda-1`: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(GLUiTheme.spacing.sm), verticalArrangement =
        Arrangement.Top, horizontalAlignment = Alignment.Start) {
      CalculationRunning(modifier =
          Modifier.padding(GLUiTheme.spacing.sm))
      // Only this call passes calculationResult, so the two calls differ in that argument alone.
      CalculationRunning(modifier = Modifier.padding(GLUiTheme.spacing.sm),
          calculationResult = "5 weeks")
    }}
}
