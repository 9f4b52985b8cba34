/*
 * Side effect run with a saved allowance response. When built for onboarding, it first logs
 * onboarding completion, and then it always logs the saved events for the response.
 */
package me.greenlight.allowance

import me.greenlight.platform.core.data.rules.AllowanceResponse

class SaveAllowanceAnalyticsAction(
  private val isOnboarding: Boolean,
  private val auc: AllowanceUseCase
) :
    (AllowanceResponse) -> Unit {

  override fun invoke(response: AllowanceResponse) {
    if (isOnboarding) {
      auc.allowanceAnalytics.logOnboardingCompleteEvent()
    }
    auc.allowanceAnalytics.logAllowanceSavedEvents(response)
  }
}
