/*
 * States the model emits for this screen: a no-op, a navigated marker, a list-view click, and
 * several navigation targets, one of which carries whether the risk questions are shown combined.
 */
package me.greenlight.domain.invest.parent_lets_get_started

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class ParentLetsGetStartedState : BaseState() {
    object Noop : ParentLetsGetStartedState()
    object Navigated : ParentLetsGetStartedState()
    object ExploreListViewClicked : ParentLetsGetStartedState()

    data class NavigateToInvestRiskQuestions(val showCombinedQuestions: Boolean): ParentLetsGetStartedState()
    object NavigateToComplianceQuestions: ParentLetsGetStartedState()
    object NavigateToTermsAndConditions: ParentLetsGetStartedState()
    object NavigateToCreditInvestmentOptions: ParentLetsGetStartedState()
    object NavigateToInvestDashboard: ParentLetsGetStartedState()
}
