/*
 * Wires a use case, a reducer and a default UI model into the shared BaseViewModel, typed by this
 * feature's action, state and UI-model classes.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

/**
 * The class has no body; all behaviour comes from these constructor arguments, with the injected
 * use case wrapped by UseCaseTransformer.
 */
@ExcludeFromGeneratedCoverageReport
class InvestUpgradePlanLandingViewModel @Inject constructor(
    useCase: InvestUpgradePlanLandingUseCase
) : BaseViewModel<
    InvestUpgradePlanLandingAction,
    InvestUpgradePlanLandingState,
    InvestUpgradePlanLandingUiModel
>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = InvestUpgradePlanLandingReducer(),
    initialModel = InvestUpgradePlanLandingUiModel.default(),
    name = "InvestUpgradePlanLandingViewModel"
)
