/*
 * Models custom card shipping choices as a closed set of kinds, each carrying a cost.
 */
package me.greenlight.debit.v1.customcard.model

import java.math.BigDecimal

sealed class CustomCardShippingOption(val cost: BigDecimal) {
  class Standard(cost: BigDecimal) : CustomCardShippingOption(cost)
  class Expedited(cost: BigDecimal) : CustomCardShippingOption(cost)
  /**
   * Only this kind also holds a description and an enabled flag.
   */
  class MidTier(cost: BigDecimal, val description: String, val isEnabled: Boolean) :
    CustomCardShippingOption(cost)
}
