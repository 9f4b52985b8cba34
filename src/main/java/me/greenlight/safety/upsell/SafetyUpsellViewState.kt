/*
 * Holds the upsell copy and whether an upgrade request is in flight.
 */
package me.greenlight.safety.upsell

data class SafetyUpsellViewState(
  val description: String,
  val showLoading: Boolean = false
)
