/*
 * Builds the screen's view model from BaseViewModel. Actions go through a UseCaseTransformer built
 * from the injected use case, and ChildSettingsReducer is given as the reducer, starting from the
 * default UI model.
 */
package me.greenlight.settings.child.settings

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class ChildSettingsViewModel @Inject constructor(
    useCase: ChildSettingsUseCase
) : BaseViewModel<ChildSettingsAction, ChildSettingsState, ChildSettingsUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = ChildSettingsReducer(),
    initialModel = ChildSettingsUiModel.default(),
    name = ChildSettingsViewModel::class.java.simpleName
)
