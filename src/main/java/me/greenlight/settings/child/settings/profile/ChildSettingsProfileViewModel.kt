/*
 * Configures BaseViewModel for the profile screen: UseCaseTransformer wraps the use case as the
 * action processor, and ChildSettingsProfileReducer folds the emitted states into the UI model,
 * starting from the default model.
 */
package me.greenlight.settings.child.settings.profile

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class ChildSettingsProfileViewModel @Inject constructor(
    useCase: ChildSettingsProfileUseCase
) : BaseViewModel<ChildSettingsProfileAction, ChildSettingsProfileState, ChildSettingsProfileUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = ChildSettingsProfileReducer(),
    initialModel = ChildSettingsProfileUiModel.default(),
    name = "ChildSettingsProfileViewModel"
)
