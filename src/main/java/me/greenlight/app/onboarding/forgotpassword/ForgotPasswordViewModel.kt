/*
 * Keeps the forgot-password screen state across configuration changes. It does this by passing an
 * injected use case, a reducer and the default UI model into a BaseModel, which the screen's
 * presenter reads and dispatches to.
 */
package me.greenlight.app.onboarding.forgotpassword

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ForgotPasswordViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: ForgotPasswordUseCase
) : ViewModel()
{
	val model = BaseModel(
		actionProcessor = UseCaseTransformer<ForgotPasswordAction, ForgotPasswordState>(useCase),
		reducer = ForgotPasswordReducer(),
		initialModel = ForgotPasswordUiModel.default(),
		name = TAG
	)

	companion object {
		private val TAG = ForgotPasswordViewModel::class.java.simpleName
	}

}
