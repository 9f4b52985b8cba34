/*
 * Tells which of the two confirmation dialog buttons was tapped.
 */
package me.greenlight.safety

sealed class ConfirmationDialogClicks {
  object LeftClick : ConfirmationDialogClicks()
  object RightClick : ConfirmationDialogClicks()
}
