/*
 * Declares the screen's view model with no body of its own. It hands BaseViewModel the use case
 * wrapped in UseCaseTransformer, a new reducer, the default UI model and a fixed tag string.
 */
package me.greenlight.invest.parentinvestrecommendation

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

/**
 * The ViewModel gets the use case from injection. The reducer and the initial UI model are built
 * here, not injected.
 */
@ExcludeFromGeneratedCoverageReport
internal class ParentInvestRecommendationViewModel @Inject constructor(useCase: ParentInvestRecommendationUseCase)
    : BaseViewModel<ParentInvestRecommendationAction, ParentInvestRecommendationState, ParentInvestRecommendationUiModel>(
    UseCaseTransformer(useCase),
    ParentInvestRecommendationReducer(),
    ParentInvestRecommendationUiModel.default(),
    "ParentInvestRecommendationViewModel"
)
