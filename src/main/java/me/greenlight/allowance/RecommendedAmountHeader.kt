/*
 * Pairs an already formatted recommended amount with the description text shown in its header.
 */
package me.greenlight.allowance

data class RecommendedAmountHeader(
  val formattedRecommendedAmount: String,
  val headerDescription: String
)
