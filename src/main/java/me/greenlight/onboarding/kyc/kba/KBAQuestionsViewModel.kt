/*
 * Wires the KBA question screen's state flow: dispatched actions run through the use case, the
 * reducer folds results into the UI model, which starts from its default.
 */
package me.greenlight.onboarding.kyc.kba

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class KBAQuestionsViewModel @Inject constructor(
    useCase: KBAQuestionsUseCase,
) : BaseViewModel<KBAQuestionsAction, KBAQuestionsState, KBAQuestionsUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = KBAQuestionsReducer(),
    initialModel = KBAQuestionsUiModel.default(),
    name = "KBAQuestionsViewModel"
)
