/*
 * Keeps the authentication screen's BaseModel inside an Android ViewModel, so it outlives
 * configuration changes; the model combines the use case, a fresh reducer and the default UI
 * model, tagged with this class's simple name.
 */
package me.greenlight.app.auth

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class AppAuthenticationViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: AppAuthenticationUseCase) : ViewModel() {

    companion object {
        private val TAG = AppAuthenticationViewModel::class.java.simpleName
    }

    val model: BaseModel<AppAuthenticationAction, AppAuthenticationState, AppAuthenticationUiModel> = BaseModel(
        UseCaseTransformer(useCase),
        AppAuthenticationReducer(),
        AppAuthenticationUiModel.default(),
        TAG)
}
