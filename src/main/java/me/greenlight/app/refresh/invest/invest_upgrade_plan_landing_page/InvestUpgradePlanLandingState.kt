/*
 * Lists the results the page model emits to the reducer. They range from plain click and
 * navigation outcomes to experiment and error results that carry data.
 */
package me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page

import me.greenlight.arch.base.BaseState

sealed class InvestUpgradePlanLandingState : BaseState() {
    object Navigated : InvestUpgradePlanLandingState()
    object Noop : InvestUpgradePlanLandingState()
    object GenericError : InvestUpgradePlanLandingState()
    object CheckOutButtonClicked : InvestUpgradePlanLandingState()
    object UpGradeOptionsClicked : InvestUpgradePlanLandingState()
    object UpgradeToInvestClicked : InvestUpgradePlanLandingState()
    object GetStartedClicked : InvestUpgradePlanLandingState()
    /**
     * Because this is a data class, two ExperimentChecked values with the same variationKey and
     * version are equal.
     */
    data class ExperimentChecked(val variationKey: String,
                                 val version: String) : InvestUpgradePlanLandingState()
    data class Error(val throwable: Throwable) : InvestUpgradePlanLandingState()
    data class ErrorMessage(val stringRes: Int): InvestUpgradePlanLandingState()
}
