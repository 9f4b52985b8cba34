/*
 * Immutable UI state for the landing screen: just a loading flag, with default() giving the false
 * starting value and no model subjects.
 */
package me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page

import io.reactivex.subjects.PublishSubject

data class InvestUpgradePlanLandingUiModel (
    val loading: Boolean = false
        ) {
        companion object {
            fun default(): InvestUpgradePlanLandingUiModel = InvestUpgradePlanLandingUiModel()
        }

    val modelSubjects: List<PublishSubject<out InvestUpgradePlanLandingDataModel>> get() = listOf()
}
