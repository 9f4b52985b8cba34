/*
 * Render model for the landing page, holding just a loading flag.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page

import io.reactivex.subjects.PublishSubject

data class InvestUpgradePlanLandingUiModel(
    val loading: Boolean = false,
) {
    fun getModelSubjects(): List<PublishSubject<out InvestUpgradePlanLandingDataModel>> {
        return listOf()
    }

    companion object {
        /**
         * Starting model, with loading set to false.
         */
        fun default() = InvestUpgradePlanLandingUiModel(false)
    }
}
