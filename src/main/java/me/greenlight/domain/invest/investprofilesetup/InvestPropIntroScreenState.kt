/*
 * Declares the states the intro screen model can produce. Starting a child's risk profile ends in
 * Success, carrying the status response, the nullable parentNextRegStep and a combined-questions
 * flag, or in Error with a nullable cause; ConfigureToolbar carries a name and icon URL.
 */
package me.greenlight.domain.invest.investprofilesetup

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

sealed class InvestPropIntroScreenState : BaseState() {

  object Noop: InvestPropIntroScreenState()

  sealed class ChildInvestRiskProfileStatusStarted : InvestPropIntroScreenState() {
    data class Success(val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse, val parentNextRegStep: String?, val isCombinedQuestions: Boolean): ChildInvestRiskProfileStatusStarted()

    data class Error(val error: Throwable?): ChildInvestRiskProfileStatusStarted()
  }

  data class ConfigureToolbar(val name: String, val profileIconImageUrl: String) : InvestPropIntroScreenState()

  object Navigated : InvestPropIntroScreenState()

  public object LogSegmentIntroScreenViewed : InvestPropIntroScreenState()
}
