/*
 * Holds no logic of its own. It hands the base view model the use case wrapped in a
 * UseCaseTransformer, a new reducer, the default UI model as the starting value, and a name
 * string.
 */
package me.greenlight.domain.invest.parent_invest_recommendation

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class ParentInvestRecommendationViewModel @Inject constructor(
    useCase: ParentInvestRecommendationUseCase,
) : BaseViewModel<ParentInvestRecommendationAction, ParentInvestRecommendationState, ParentInvestRecommendationUiModel>(
    UseCaseTransformer(useCase),
    ParentInvestRecommendationReducer(),
    ParentInvestRecommendationUiModel.default(),
    "ParentInvestRecommendationViewModel",
)
