/*
 * Builds the screen's view model on the base class. Actions reach the use case through a
 * UseCaseTransformer. The reducer, which returns its input unchanged, starts from a default UI
 * model holding an empty subject. It is left out of generated coverage reports.
 */
package me.greenlight.domain.dashboard.onboarding.completed

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
internal class OnboardingCompletedViewModel @Inject constructor(
  useCase: OnboardingCompletedUseCase,
) : BaseViewModel<OnboardingCompletedAction, OnboardingCompletedState, OnboardingCompletedUiModel>(
  actionProcessor = UseCaseTransformer(useCase),
  reducer = OnboardingCompletedReducer(),
  initialModel = OnboardingCompletedUiModel.default(),
  name = "OnboardingCompletedViewModel")
