/*
 * Groups one option of each shipping kind, so all three are always present.
 */
package me.greenlight.debit.v1.customcard.model

data class CustomCardShippingOptions(
  val standard: CustomCardShippingOption.Standard,
  val expedited: CustomCardShippingOption.Expedited,
  val midTier: CustomCardShippingOption.MidTier
)
