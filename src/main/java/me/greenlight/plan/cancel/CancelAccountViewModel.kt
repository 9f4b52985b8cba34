/*
 * Wires CancelAccountUseCase into the base view model through UseCaseTransformer.
 * CancelAccountReducer folds the emitted states into the UI model, starting from
 * CancelAccountUiModel.default().
 */
package me.greenlight.plan.cancel

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class CancelAccountViewModel @Inject constructor(useCase: CancelAccountUseCase) :
    BaseViewModel<CancelAccountActions, CancelAccountState, CancelAccountUiModel>(
        UseCaseTransformer(useCase), CancelAccountReducer(), CancelAccountUiModel.default(),
        "CancelAccountViewModel"
    )
