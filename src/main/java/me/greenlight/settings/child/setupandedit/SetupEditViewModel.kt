/*
 * Builds the screen's view model by giving BaseViewModel a UseCaseTransformer around the injected
 * use case, a new SetupEditReducer, the default UI model and a name string.
 */
package me.greenlight.settings.child.setupandedit

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class SetupEditViewModel @Inject constructor(
    useCase: SetupEditUseCase
) : BaseViewModel<SetupEditAction, SetupEditState, SetupEditUiModel>(
    UseCaseTransformer(useCase),
    SetupEditReducer(),
    SetupEditUiModel.default(),
    "SetupEditViewModel"
)
