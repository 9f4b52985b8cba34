/*
 * Builds the child-login view model by giving the base class the use case wrapped as action
 * processor, a new reducer, the default UI model and this class's simple name.
 */
package me.greenlight.domain.dashboard.onboarding.login

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class CreateChildLoginViewModel @Inject constructor(
    useCase: CreateChildLoginUseCase
) : BaseViewModel<CreateChildLoginAction, CreateChildLoginState, CreateChildLoginUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = CreateChildLoginReducer(),
    initialModel = CreateChildLoginUiModel.default(),
    name = CreateChildLoginViewModel::class.java.simpleName
)
