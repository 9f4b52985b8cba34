/*
 * Settings for one confirmation dialog, where every field has a default value.
 */
package me.greenlight.safety

data class ConfirmationDialogConfig(
  val title: String? = null,
  val body: String? = null,
  val leftButtonText: String? = null,
  val rightButtonText: String? = null,
  val cancelable: Boolean = false,
  val showDivider: Boolean = true
)
