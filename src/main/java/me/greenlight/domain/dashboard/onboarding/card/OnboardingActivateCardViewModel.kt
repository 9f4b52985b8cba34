/*
 * Connects the activate-card use case to the shared view-model base. Actions pass through a
 * UseCaseTransformer into the use case, and OnboardingActivateCardReducer folds the resulting
 * states into the UI model, starting from its default.
 */
package me.greenlight.domain.dashboard.onboarding.card

import me.greenlight.domain.dashboard.onboarding.card.ui.OnboardingActivateCardUiModel
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
class OnboardingActivateCardViewModel @Inject constructor(
  useCase: OnboardingActivateCardUseCase
) : BaseViewModel<OnboardingActivateCardAction, OnboardingActivateCardState, OnboardingActivateCardUiModel>(
    UseCaseTransformer(useCase),
    OnboardingActivateCardReducer(),
    OnboardingActivateCardUiModel.default(),
    "OnboardingActivateCardViewModel"
)
