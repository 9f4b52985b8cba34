/*
 * Builds the add-child view model by wiring the use case through UseCaseTransformer, with
 * AddChildReducer producing the UI model from the default starting model.
 */
package me.greenlight.settings.parent.addchild

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class AddChildViewModel @Inject constructor(useCase: AddChildUseCase) :
    BaseViewModel<AddChildAction, AddChildState, AddChildUiModel>(
        UseCaseTransformer(useCase),
        AddChildReducer(),
        AddChildUiModel.default(),
        AddChildViewModel::class.java.simpleName
    )
