/*
 * Server reply for allowance auto-funding settings: the preference id and its enabled flag.
 */
package me.greenlight.platform.core.data.funding.autofunding

data class AllowanceAutoFundingResponse(
  val autofundingPreferenceId: Int,
  val isEnabled: Boolean
) {
  companion object
}
