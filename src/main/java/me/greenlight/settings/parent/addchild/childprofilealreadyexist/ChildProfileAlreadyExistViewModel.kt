/*
 * Wires the "child profile already exists" screen into BaseViewModel. Its use case is wrapped in
 * UseCaseTransformer, its reducer is ChildProfileAlreadyExistReducer, and it starts from the
 * default UI model. The class's simple name is passed as the last argument. The class adds no
 * members of its own.
 */
package me.greenlight.settings.parent.addchild.childprofilealreadyexist

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class ChildProfileAlreadyExistViewModel @Inject constructor(
    useCase: ChildProfileAlreadyExistUseCase
) : BaseViewModel<ChildProfileAlreadyExistAction, ChildProfileAlreadyExistState, ChildProfileAlreadyExistUiModel>(
    UseCaseTransformer(useCase),
    ChildProfileAlreadyExistReducer(),
    ChildProfileAlreadyExistUiModel.default(),
    ChildProfileAlreadyExistViewModel::class.java.simpleName
)
