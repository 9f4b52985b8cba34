/*
 * States the model emits for this screen. Most are navigation targets: compliance questions, risk
 * questions, terms, credit investment options and the dashboard. The rest mark an explore-list
 * click, a completed navigation or a no-op.
 */
package me.greenlight.invest.parentletsgetstarted

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class ParentLetsGetStartedState : BaseState() {
    object Noop : ParentLetsGetStartedState()
    object Navigated : ParentLetsGetStartedState()
    object NavigateToComplianceQuestions : ParentLetsGetStartedState()
    data class NavigateToInvestRiskQuestions(
        val showCombinedQuestions: Boolean,
    ) : ParentLetsGetStartedState()

    object NavigateToTermsAndConditions : ParentLetsGetStartedState()
    object NavigateToCreditInvestmentOptions : ParentLetsGetStartedState()
    object NavigateToInvestDashboard : ParentLetsGetStartedState()
    object ExploreListViewClicked : ParentLetsGetStartedState()
}
