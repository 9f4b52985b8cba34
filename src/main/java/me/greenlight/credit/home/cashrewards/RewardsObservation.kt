/*
 * Carries a title, a subtitle and an optional title color, each with a default.
 */
package me.greenlight.credit.home.cashrewards

data class RewardsObservation(
  val title: String = "",
  val subtitle: String = "",
  val titleColor: Int? = null,
)
