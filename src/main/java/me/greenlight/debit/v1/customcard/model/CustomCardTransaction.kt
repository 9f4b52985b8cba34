package me.greenlight.debit.v1.customcard.model

import java.math.BigDecimal

import me.greenlight.platform.core.data.funding.CustomCardFundingSource

/**
 * A data class that represents the context of a custom card ordering session.
 *
 * @property customCardOrders The list of existing custom card orders.
 * @property fundingSources The list of available custom funding sources.
 * @property preferredFundingSource The preferred funding source, if present.
 * @property customCardPrice The price of the custom card.
 * @property shippingOptions The available shipping options for the card.
 * @property selectedShippingOption The user's selected shipping option.
 * @property hasPaidForExpeditedShippingInLast24Hours Whether the user has paid for expedited
 * shipping in the last 24 hours.
 * @property isFreeExpeditedShippingEligible Whether the user is eligible for free expedited
 * shipping.
 */
data class CustomCardTransaction(
  val customCardOrders: List<CustomCardOrder> = emptyList(),
  val fundingSources: List<CustomCardFundingSource> = emptyList(),
  val preferredFundingSource: CustomCardFundingSource? = null,
  val customCardPrice: BigDecimal = BigDecimal.ZERO,
  val shippingOptions: CustomCardShippingOptions = CustomCardShippingOptions(
    standard = CustomCardShippingOption.Standard(BigDecimal.ZERO),
    expedited = CustomCardShippingOption.Expedited(BigDecimal.ZERO),
    midTier = CustomCardShippingOption.MidTier(
      cost = BigDecimal.ZERO,
      description = "",
      isEnabled = false
    )
  ),
  val selectedShippingOption: CustomCardShippingOption = shippingOptions.standard,
  val hasPaidForExpeditedShippingInLast24Hours: Boolean = false,
  val isFreeExpeditedShippingEligible: Boolean = false
) {
  /**
   * DEFAULT is built once from every default: zero price, zero-cost options, a disabled MidTier
   * with an empty description, and standard selected. The shipping option classes are not data
   * classes, so they compare by reference. A separately built CustomCardTransaction() is not equal
   * to DEFAULT, while DEFAULT.copy() that keeps its options is.
   */
  companion object {
    /**
     * Returns the default custom card transaction context.
     */
    val DEFAULT: CustomCardTransaction = CustomCardTransaction()
  }
}
