/*
 * Wires the add-approver screen into the shared base view model: actions go through the injected
 * use case, and results are reduced by AddApproverReducer, starting from the default UI model.
 */
package me.greenlight.settings.parent.approver.add

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

/**
 * The class body is empty, so all behaviour comes from the constructor arguments passed to the
 * base class.
 */
@Suppress("LongParameterList")
@ExcludeFromGeneratedCoverageReport
class AddApproverViewModel @Inject constructor(
    useCase: AddApproverUseCase,
) : BaseViewModel<AddApproverAction, AddApproverState, AddApproverUiModel>(
    actionProcessor = UseCaseTransformer(
        useCase = useCase
    ),
    reducer = AddApproverReducer(),
    initialModel = AddApproverUiModel.default(),
    name = "AddApproverViewModel"
)
