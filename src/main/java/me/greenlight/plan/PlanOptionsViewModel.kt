/*
 * Builds the plan options view model by giving BaseViewModel the injected use case wrapped in a
 * UseCaseTransformer, a new PlanOptionsReducer, the default UI model as its initial value and a
 * name string.
 */
package me.greenlight.plan

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class PlanOptionsViewModel @Inject constructor(
    useCase: PlanOptionsUseCase
) : BaseViewModel<PlanOptionsAction, PlanOptionsState, PlanOptionsUiModel>(
    UseCaseTransformer(useCase),
    PlanOptionsReducer(),
    PlanOptionsUiModel.default(),
    "PlanOptionsViewModel"
)
