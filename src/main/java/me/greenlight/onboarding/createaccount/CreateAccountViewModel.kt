/*
 * Wires the create-account screen into the shared view-model base. Actions go through
 * UseCaseTransformer to CreateAccountUseCase, states are handed to CreateAccountReducer, and the
 * UI model starts from CreateAccountUiModel.default().
 */
package me.greenlight.onboarding.createaccount

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class CreateAccountViewModel @Inject constructor(
    useCase: CreateAccountUseCase
) : BaseViewModel<CreateAccountAction, CreateAccountState, CreateAccountUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = CreateAccountReducer(),
    initialModel = CreateAccountUiModel.default(),
    name = "CreateAccountViewModel"
)
