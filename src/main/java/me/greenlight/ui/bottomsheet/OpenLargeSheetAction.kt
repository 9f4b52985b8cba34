/*
 * Callback that shows the large sheet by writing true to its shared flag.
 */
package me.greenlight.ui.bottomsheet

import androidx.compose.runtime.MutableState

internal class OpenLargeSheetAction(
  private val showSheetLarge: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    showSheetLarge.value = true
  }
}
