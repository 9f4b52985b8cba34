/*
 * Wires the use case into the base view model: actions run through a transformer around the use
 * case, the reducer folds the resulting states into a UI model that starts from its default, and
 * the name labels the instance.
 */
package me.greenlight.domain.invest.parent_lets_get_started

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class ParentLetsGetStartedViewModel @Inject constructor(useCase: ParentLetsGetStartedUseCase) :
    BaseViewModel<ParentLetsGetStartedAction, ParentLetsGetStartedState, ParentLetsGetStartedUiModel>(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = ParentLetsGetStartedReducer(),
        initialModel = ParentLetsGetStartedUiModel.default(),
        name = "ParentLetsGetStartedViewModel"
    )
