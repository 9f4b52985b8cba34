/*
 * Holds the password screen's BaseModel inside an Android ViewModel so it survives configuration
 * changes. Actions pass through the use case and states through PasswordReducer, starting from
 * PasswordUiModel.default().
 */
package me.greenlight.app.onboarding.password

import androidx.lifecycle.ViewModel
import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class PasswordViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: PasswordUseCase
) : ViewModel() {

    companion object {
        private val TAG = PasswordViewModel::class.java.simpleName
    }

    val model = BaseModel<PasswordAction, PasswordState, PasswordUiModel>(
        UseCaseTransformer(useCase),
        PasswordReducer(), PasswordUiModel.default(), TAG
    )
}
