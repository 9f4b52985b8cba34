package me.greenlight.onboarding

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

/**
 * Wires the use case, a new OnboardingReducer and the default model into BaseViewModel. name
 * is passed as a fixed label.
 */
@ExcludeFromGeneratedCoverageReport
class OnboardingViewModel @Inject constructor(
    useCase: OnboardingUseCase
) : BaseViewModel<OnboardingAction, OnboardingState, OnboardingUiModel>(
    UseCaseTransformer(useCase), OnboardingReducer(), OnboardingUiModel.default(),
    name = "OnboardingViewModel"
)
