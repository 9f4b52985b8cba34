/*
 * Builds the onboarding-completed view model from the shared base class. It wraps the use case in
 * a use case transformer, adds a fresh reducer, starts from the default UI model, and passes its
 * simple class name as the final argument.
 */
package me.greenlight.domain.invest.invest_onboarding_completed

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class InvestOnboardingCompletedViewModel @Inject constructor(useCase: InvestOnboardingCompletedUseCase):
    BaseViewModel<
            InvestOnboardingCompletedAction, InvestOnboardingCompletedState, ParentFundsChildUiModel
    >
        (UseCaseTransformer(useCase),
        InvestOnboardingCompletedReducer(),
        ParentFundsChildUiModel.default(),
        InvestOnboardingCompletedViewModel::class.java.simpleName)
