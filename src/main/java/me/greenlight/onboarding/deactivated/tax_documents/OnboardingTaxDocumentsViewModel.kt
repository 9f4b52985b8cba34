/*
 * Wires the use case into BaseViewModel. Actions pass through UseCaseTransformer to
 * OnboardingTaxDocumentsUseCase, and the states it emits are folded by
 * OnboardingTaxDocumentsReducer into the UI model, starting from its default.
 */
package me.greenlight.onboarding.deactivated.tax_documents

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
internal class OnboardingTaxDocumentsViewModel @Inject constructor(
    useCase: OnboardingTaxDocumentsUseCase
) : BaseViewModel<OnboardingTaxDocumentsAction, OnboardingTaxDocumentsState, OnboardingTaxDocumentsUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = OnboardingTaxDocumentsReducer(),
    initialModel = OnboardingTaxDocumentsUiModel.default(),
    name = "OnboardingTaxDocumentsViewModel"
)
