/*
 * Request body that pairs an allowance auto-funding preference id with its enabled flag.
 */
package me.greenlight.platform.core.data.funding.autofunding

data class AllowanceAutoFundingRequest(
  val autofundingPreferenceId: Int,
  val isEnabled: Boolean
)
