/*
 * Builds the landing view model on BaseViewModel: actions go through a UseCaseTransformer to the
 * injected use case, and a fresh reducer combines resulting states with the default ui model. The
 * class's simple name is the last argument.
 */
package me.greenlight.invest.investupgradeplan.landingpage

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class InvestUpgradePlanLandingViewModel @Inject constructor(
     useCase: InvestUpgradePlanLandingUseCase
) : BaseViewModel<InvestUpgradePlanLandingAction, InvestUpgradePlanLandingState, InvestUpgradePlanLandingUiModel>(
    UseCaseTransformer(useCase),
    InvestUpgradePlanLandingReducer(),
    InvestUpgradePlanLandingUiModel.default(),
    InvestUpgradePlanLandingViewModel::class.java.simpleName
)
