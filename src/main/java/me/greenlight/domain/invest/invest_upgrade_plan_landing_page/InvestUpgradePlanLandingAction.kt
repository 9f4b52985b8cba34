/*
 * Closed set of actions for the upgrade-plan landing screen: an analytics screen view, two button
 * clicks, a feature-flag check, a navigation-done signal and a no-op.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class InvestUpgradePlanLandingAction : BaseAction() {
    object LogAnalyticsScreenViewEvent: InvestUpgradePlanLandingAction()
    object Noop: InvestUpgradePlanLandingAction()
    object Navigated: InvestUpgradePlanLandingAction()
    object ExploreInvestClick: InvestUpgradePlanLandingAction()
    object UpGradeOptionsClick: InvestUpgradePlanLandingAction()
    object CheckExploreInvestFeatureFlag: InvestUpgradePlanLandingAction()
}
