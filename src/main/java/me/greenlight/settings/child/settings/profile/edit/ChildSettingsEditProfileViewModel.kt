/*
 * Wires the edit-profile screen into BaseViewModel. The injected use case becomes the action
 * processor through UseCaseTransformer, ChildSettingsEditProfileReducer turns states into UI
 * models, and the default UI model is the starting point.
 */
package me.greenlight.settings.child.settings.profile.edit

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

/**
 * Has no logic of its own; its behavior comes from the base class and the collaborators passed to
 * it.
 */
@ExcludeFromGeneratedCoverageReport
class ChildSettingsEditProfileViewModel @Inject constructor(
        useCase: ChildSettingsEditProfileUseCase
) : BaseViewModel<ChildSettingsEditProfileAction, ChildSettingsEditProfileState, ChildSettingsEditProfileUiModel>(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = ChildSettingsEditProfileReducer(),
        initialModel = ChildSettingsEditProfileUiModel.default(),
        name = "ChildSettingsEditProfileViewModel")
