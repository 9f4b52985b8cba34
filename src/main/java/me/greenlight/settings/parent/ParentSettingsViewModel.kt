/*
 * Wires ParentSettingsUseCase into BaseViewModel. Actions go through a UseCaseTransformer wrapping
 * the use case, then through a new ParentSettingsReducer, starting from a fresh default ui model.
 * The class's simple name is passed as the last argument.
 */
package me.greenlight.settings.parent

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
class ParentSettingsViewModel @Inject constructor(
    useCase: ParentSettingsUseCase
) : BaseViewModel<ParentSettingsAction, ParentSettingsState, ParentSettingsUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = ParentSettingsReducer(),
    initialModel = ParentSettingsUiModel.default(),
    ParentSettingsViewModel::class.java.simpleName
)
