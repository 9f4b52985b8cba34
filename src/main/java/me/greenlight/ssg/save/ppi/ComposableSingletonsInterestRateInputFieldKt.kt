/*
 * Holds composable lambdas for previewing InterestRateInputField. The first lays out two fields in
 * a top-aligned column, and the second passes the first as the content of Screen. Both fields
 * share the same title, placeholder, error text and an empty change callback. They differ only in
 * their text.
 */
package me.greenlight.ssg.save.ppi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.Screen
import me.greenlight.ui.animation.rememberShakeController

/**
 * Each lambda is a var. lambda_2 looks up lambda_1 through this object when it runs, so
 * reassigning lambda_1 changes what lambda_2 shows.
 */
public object `ComposableSingletons$InterestRateInputFieldKt` {
  /**
   * Preview content: the rate input field once empty and once holding a lone decimal point.
   */
  internal var lambda_1: @Composable () -> Unit = {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // This field starts with empty text. Because onAmountChange does nothing, edits never change
      // the text.
      InterestRateInputField(
        title = "Set a rate between 0-1,000%",
        text = "",
        placeholder = "0%",
        error = "Please enter an amount between 0-1,000%",
        errorShakeController = rememberShakeController(),
        onAmountChange = {
        }
        )
      // This field's text is a single "." with no digits, and its shake controller is separate
      // from the first field's.
      InterestRateInputField(
        title = "Set a rate between 0-1,000%",
        text = ".",
        placeholder = "0%",
        error = "Please enter an amount between 0-1,000%",
        errorShakeController = rememberShakeController(),
        onAmountChange = {
        }
        )
    }
  }

  /**
   * Wraps [lambda_1] in a Screen.
   */
  internal var lambda_2: @Composable () -> Unit = {
    Screen(
      content = `ComposableSingletons$InterestRateInputFieldKt`.lambda_1
      )
  }
}
