/*
 * Callback that hides the small sheet by writing false to its shared flag.
 */
package me.greenlight.ui.bottomsheet

import androidx.compose.runtime.MutableState

internal class CloseSmallSheetAction(
  private val showSheetSmall: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    showSheetSmall.value = false
  }
}
