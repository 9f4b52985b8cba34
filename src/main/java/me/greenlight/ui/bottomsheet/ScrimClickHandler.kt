/*
 * Wraps a plain callback as an Offset tap handler and ignores where the tap landed.
 */
package me.greenlight.ui.bottomsheet

import androidx.compose.ui.geometry.Offset

internal class ScrimClickHandler(
  private val onClick: () -> Unit,
) : (Offset) -> Unit {
  override fun invoke(offset: @ParameterName(name = "offset") Offset) {
    onClick()
  }
}
