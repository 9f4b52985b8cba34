/*
 * Wires the rewards use case and reducer into the shared view model base, starting from the
 * default UI model and tagged with a name string.
 */
package me.greenlight.rewards

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class RewardsViewModel @Inject constructor(
    useCase: RewardsUseCase
) : BaseViewModel<RewardsAction, RewardsState, RewardsUiModel>(
    UseCaseTransformer(useCase),
    RewardsReducer(),
    RewardsUiModel.default(),
    "RewardsViewModel"
)
