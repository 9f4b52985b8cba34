/*
 * Holds the landing screen's render data: a loading flag that defaults to false, plus the subjects
 * the presenter subscribes to.
 */
package me.greenlight.invest.investupgradeplan.landingpage

import io.reactivex.subjects.PublishSubject

data class InvestUpgradePlanLandingUiModel (
    val loading: Boolean = false
) {
    val modelSubjects: List<PublishSubject<out InvestUpgradePlanLandingDataModel>>
        get() = listOf()

    companion object {
        fun default() = InvestUpgradePlanLandingUiModel()
    }
}
