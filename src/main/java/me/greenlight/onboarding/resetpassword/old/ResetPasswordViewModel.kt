/*
 * Builds the reset-password view model on the legacy base. It wraps the use case in
 * UseCaseTransformer and adds a reducer, a default UI model as the start value and a name.
 */
package me.greenlight.onboarding.resetpassword.old

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class ResetPasswordViewModel @Inject constructor(useCase: ResetPasswordUseCase) :
    BaseViewModel<ResetPasswordAction, ResetPasswordState, ResetPasswordUiModel>(
        UseCaseTransformer(useCase),
        ResetPasswordReducer(),
        ResetPasswordUiModel.default(),
        "ResetPasswordViewModel"
    )
