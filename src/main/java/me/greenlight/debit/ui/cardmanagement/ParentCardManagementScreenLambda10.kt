/*
 * Wraps the stored content block lambda17 in the shared Screen container, taking no parameters and
 * holding no state.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

object ParentCardManagementScreenLambda10 {
  @Composable
  operator fun invoke() {
    Screen(
      content = ComposableSingletonsParentCardManagementScreen.lambda17
    )
  }
}
