/*
 * Holds two fixed composable lambdas that render SectionTitle with the text "Notifications": one
 * uses the defaults, the other adds a "View all" label.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsSectionTitleKt {
  internal val lambda_1: @Composable () -> Unit = @Composable {
    SectionTitle("Notifications")
  }

  internal val lambda_2: @Composable () -> Unit =
      @Composable {
        // The two nulls fill the positional parameters before the "View all" label.
        SectionTitle("Notifications", Modifier, null, null, "View all")
      }
}
