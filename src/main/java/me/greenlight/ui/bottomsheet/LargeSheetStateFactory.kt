/*
 * Each call returns a new Compose state flag set to false, so the large sheet starts hidden.
 */
package me.greenlight.ui.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object LargeSheetStateFactory : () -> MutableState<Boolean> {
  override fun invoke(): MutableState<Boolean> {
    return mutableStateOf(value = false)
  }
}
