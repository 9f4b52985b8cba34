/*
 * Lists the user and lifecycle intents the upgrade-plan landing screen sends to its model, each a
 * stateless singleton; the presenter's dispatch passes any of them to the model unchanged.
 */
package me.greenlight.invest.investupgradeplan.landingpage

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class InvestUpgradePlanLandingAction: BaseAction() {
    object Noop: InvestUpgradePlanLandingAction()

    object UpGradeOptionsClick: InvestUpgradePlanLandingAction()

    object ExploreInvestClick: InvestUpgradePlanLandingAction()

    object LogAnalyticsScreenViewEvent: InvestUpgradePlanLandingAction()

    object CheckExploreInvestFeatureFlag: InvestUpgradePlanLandingAction()

    object Navigated: InvestUpgradePlanLandingAction()
}
