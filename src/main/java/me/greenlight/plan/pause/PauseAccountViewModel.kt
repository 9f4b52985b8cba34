/*
 * Wires the pause-account use case into the shared view-model base through a transformer. It adds
 * the reducer, a default UI model that starts not loading, and a fixed tag string.
 */
package me.greenlight.plan.pause

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class PauseAccountViewModel @Inject constructor(
    useCase: PauseAccountUseCase,
) : BaseViewModel<PauseAccountAction, PauseAccountState, PauseAccountUiModel>(
    UseCaseTransformer(useCase),
    PauseAccountReducer(),
    PauseAccountUiModel.default(),
    "PauseAccountViewModel",
)
