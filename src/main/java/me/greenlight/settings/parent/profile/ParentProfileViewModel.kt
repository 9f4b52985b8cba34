/*
 * Builds the profile's BaseViewModel from the injected use case.
 */
package me.greenlight.settings.parent.profile

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel
import javax.inject.Inject

/**
 * The reducer folds states starting from the default UI model, and the class name serves as the
 * view model's name.
 */
@ExcludeFromGeneratedCoverageReport
internal class ParentProfileViewModel @Inject constructor(
    useCase: ParentProfileUseCase
) : BaseViewModel<ParentProfileAction, ParentProfileState, RefreshParentProfileUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = ParentProfileReducer(),
    initialModel = RefreshParentProfileUiModel.default(),
    name = ParentProfileViewModel::class.java.simpleName
)
