/*
 * Wires the use case into the shared base view model. Actions pass through a UseCaseTransformer to
 * the use case. The resulting states are folded by ParentLetsGetStartedReducer into a UI model
 * that starts from its default.
 */
package me.greenlight.invest.parentletsgetstarted

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class ParentLetsGetStartedViewModel @Inject constructor(
    useCase: ParentLetsGetStartedUseCase
) : BaseViewModel<
    ParentLetsGetStartedAction,
    ParentLetsGetStartedState,
    ParentLetsGetStartedUiModel
>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = ParentLetsGetStartedReducer(),
    initialModel = ParentLetsGetStartedUiModel.default(),
    name = "ParentLetsGetStartedViewModel"
)
