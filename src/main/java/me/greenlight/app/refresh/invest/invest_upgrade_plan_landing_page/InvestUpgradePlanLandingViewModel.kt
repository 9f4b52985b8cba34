/*
 * Android ViewModel holding the screen's BaseModel, built from the use case wrapped in
 * UseCaseTransformer, the landing reducer, the default UI model as starting value, and a
 * class-name tag.
 */
package me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class InvestUpgradePlanLandingViewModel @Inject constructor(schedulers: SchedulersProvider, useCase: InvestUpgradePlanLandingUseCase) : ViewModel() {
    /**
     * Built once per ViewModel instance, so it lives as long as the ViewModel is retained.
     */
    val model = BaseModel<InvestUpgradePlanLandingAction, InvestUpgradePlanLandingState, InvestUpgradePlanLandingUiModel>(UseCaseTransformer(useCase),
            InvestUpgradePlanLandingReducer(),
            InvestUpgradePlanLandingUiModel.default(),
            TAG)

    companion object {
        private val TAG = InvestUpgradePlanLandingViewModel::class.java.simpleName
    }
}
