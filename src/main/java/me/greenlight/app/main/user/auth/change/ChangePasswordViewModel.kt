/*
 * Owns the screen's BaseModel. It routes the injected use case through UseCaseTransformer and
 * ChangePasswordReducer, with ChangePasswordUiModel.default() as the initial model, so the state
 * lives as long as this ViewModel.
 */
package me.greenlight.app.main.user.auth.change

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ChangePasswordViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: ChangePasswordUseCase
) : ViewModel() {
    companion object {
        private val TAG = ChangePasswordViewModel::class.java.simpleName
    }

    val model = BaseModel(
        UseCaseTransformer(useCase),
        ChangePasswordReducer(),
        ChangePasswordUiModel.default()
    )
}
