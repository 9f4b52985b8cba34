/*
 * Lists the inputs the landing page model accepts. Every action except CheckForExperiment is a
 * stateless singleton, so it can be matched by identity.
 */
package me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page

import me.greenlight.arch.base.BaseAction

sealed class InvestUpgradePlanLandingAction : BaseAction() {
    object Navigated : InvestUpgradePlanLandingAction()
    object Noop : InvestUpgradePlanLandingAction()
    object CheckOutButtonClick : InvestUpgradePlanLandingAction()
    object UpGradeOptionsClick : InvestUpgradePlanLandingAction()
    object ClickUpgradeToInvest : InvestUpgradePlanLandingAction()
    object ClickGetStarted : InvestUpgradePlanLandingAction()
    /**
     * This is the only action that carries data: the segmentAnonId string, passed through as
     * given.
     */
    data class CheckForExperiment(val segmentAnonId: String) : InvestUpgradePlanLandingAction()
}
