/*
 * Wires the spend screen's view model: actions go through the injected use case via
 * UseCaseTransformer, and SpendReducer folds the resulting states into a SpendUiModel that starts
 * from default().
 */
package me.greenlight.spend.v1

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
internal class SpendViewModel @Inject constructor(
    useCase: SpendUseCase
) : BaseViewModel<SpendAction, SpendState, SpendUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = SpendReducer(),
    initialModel = SpendUiModel.default(),
    name = "SpendViewModel"
)
