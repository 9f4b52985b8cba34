package me.greenlight.onboarding.kyc.kba

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

/**
 * Binds KBAQuestionsUseCase and KBAQuestionsReducer to the shared base; the screen starts from
 * KBAQuestionsUiModel.default().
 */
@ExcludeFromGeneratedCoverageReport
class KBAQuestionsViewModel @Inject constructor(
    useCase: KBAQuestionsUseCase,
) : BaseViewModel<KBAQuestionsAction, KBAQuestionsState, KBAQuestionsUiModel>(
    useCaseTransformer = UseCaseTransformer(useCase),
    reducer = KBAQuestionsReducer(),
    intialUIModel = KBAQuestionsUiModel.default(),
    tag = "KBAQuestionsViewModel"
)
