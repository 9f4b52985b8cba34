/*
 * Connects the forgot-password flow to the shared base view model. Actions go through the use
 * case, wrapped as a transformer, and the reducer folds the resulting states into a UI model that
 * starts from the default.
 */
package me.greenlight.onboarding.forgotpassword

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class ForgotPasswordViewModel @Inject constructor(
	useCase: ForgotPasswordUseCase
) : BaseViewModel<ForgotPasswordAction, ForgotPasswordState, ForgotPasswordUiModel>(
	actionProcessor = UseCaseTransformer(useCase),
	reducer = ForgotPasswordReducer(),
	initialModel = ForgotPasswordUiModel.default(),
	name = "ForgotPasswordViewModel"
)
