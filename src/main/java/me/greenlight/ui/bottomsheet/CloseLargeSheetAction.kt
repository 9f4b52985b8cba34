/*
 * Callback that hides the large sheet by writing false to its shared flag.
 */
package me.greenlight.ui.bottomsheet

import androidx.compose.runtime.MutableState

internal class CloseLargeSheetAction(
  private val showSheetLarge: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    showSheetLarge.value = false
  }
}
