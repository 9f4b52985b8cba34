package me.greenlight.credit.ui.compose

/**
 * Settings for a PAN field.
 *
 * @property isEnabled Whether the field is enabled.
 * @property maxLength Optional maximum length.
 */
data class Pan(
  val isEnabled: Boolean = true,
  val maxLength: Int? = null,
)
