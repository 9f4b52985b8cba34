/*
 * Events for the partnership plan-change flow: a start carrying the app version and an optional
 * partner token, plus exit, error and navigation callbacks.
 */
package me.greenlight.domain.partnership

sealed class PartnershipPlanChangeAction {
  object OnExitCallback : PartnershipPlanChangeAction()
  data class OnStart(
    val appVersion: String,
    val partnerToken: String?
  ) : PartnershipPlanChangeAction()
  data class OnErrorCallback(
    val errorMessage: String?
  ) : PartnershipPlanChangeAction()
  data class OnNavigationCallback(
    val rawDeepLink: String?
  ) : PartnershipPlanChangeAction()
}
