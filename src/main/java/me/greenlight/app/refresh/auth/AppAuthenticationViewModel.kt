/*
 * Keeps the authentication screen's model in an Android ViewModel so it outlives configuration
 * changes. Actions go through the use case, and the reducer folds the resulting states into the ui
 * model, starting from its default.
 */
package me.greenlight.app.refresh.auth

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class AppAuthenticationViewModel @Inject constructor(schedulers: SchedulersProvider, useCase: AppAuthenticationUseCase) : ViewModel() {

    companion object {
        private val TAG = AppAuthenticationViewModel::class.java.simpleName
    }

    /**
     * The class's simple name is passed as the model's tag.
     */
    val model: BaseModel<AppAuthenticationAction, AppAuthenticationState, AppAuthenticationUiModel> = BaseModel(
        UseCaseTransformer(useCase),
        AppAuthenticationReducer(),
        AppAuthenticationUiModel.default(),
        TAG
    )
}
