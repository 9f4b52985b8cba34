/*
 * Binds ChildrenListUseCase, wrapped in a UseCaseTransformer, to ChildrenListReducer and the
 * default UI model through BaseViewModel, passing the class's simple name as its name.
 */
package me.greenlight.useraction

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
class ChildrenListViewModel @Inject constructor(
    useCase: ChildrenListUseCase
) : BaseViewModel<ChildrenListAction, ChildrenListState, ChildrenListUiModel>(
    UseCaseTransformer(useCase),
    ChildrenListReducer(),
    ChildrenListUiModel.default(),
    ChildrenListViewModel::class.java.simpleName
)
