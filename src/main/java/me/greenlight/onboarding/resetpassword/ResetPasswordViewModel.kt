/*
 * Wires the reset-password use case into the shared base view model by wrapping it in a
 * UseCaseTransformer, pairing it with ResetPasswordReducer and starting from the default UI model.
 */
package me.greenlight.onboarding.resetpassword

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class ResetPasswordViewModel @Inject constructor(
    useCase: ResetPasswordUseCase
) : BaseViewModel<ResetPasswordAction, ResetPasswordState, ResetPasswordUiModel>(UseCaseTransformer(useCase), ResetPasswordReducer(), ResetPasswordUiModel.default(), "ResetPasswordViewModel")
