/*
 * Wires the onboarding-completed use case into the shared base view model: a UseCaseTransformer
 * turns actions into states, and the reducer folds them into a ParentFundsChildUiModel that starts
 * from its default, under the given name.
 */
package me.greenlight.invest.investonboarding.completed

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
class InvestOnboardingCompletedViewModel @Inject constructor(
    useCase: InvestOnboardingCompletedUseCase
) : BaseViewModel<InvestOnboardingCompletedAction, InvestOnboardingCompletedState, ParentFundsChildUiModel>(
    UseCaseTransformer(useCase),
    InvestOnboardingCompletedReducer(),
    ParentFundsChildUiModel.default(),
    "InvestOnboardingCompletedViewModel"
)
