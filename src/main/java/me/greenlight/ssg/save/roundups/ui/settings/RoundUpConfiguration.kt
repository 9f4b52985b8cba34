/*
 * Pairs a fixed label string resource with a shown value for each round-up settings row. Each
 * subclass supplies only the value.
 */
package me.greenlight.ssg.save.roundups.ui.settings

import androidx.annotation.StringRes
import me.greenlight.ssg.R

sealed class RoundUpConfiguration(
  @StringRes val description: Int,
  open val value: String,
) {
  data class RoundUpBehavior(override val value: String) :
    RoundUpConfiguration(description = R.string.save_roundups_when_you_make_a_purchase, value = value)

  data class RoundUpDestination(override val value: String) :
    RoundUpConfiguration(description = R.string.save_roundups_purchases_to, value = value)
}
