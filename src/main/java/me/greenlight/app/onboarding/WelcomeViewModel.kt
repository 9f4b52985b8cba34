/*
 * Android ViewModel holding the welcome flow's BaseModel, so that model and its state outlive
 * configuration changes of the screen.
 */
package me.greenlight.app.onboarding

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer
import timber.log.Timber

class WelcomeViewModel @Inject constructor(
        schedulers: SchedulersProvider,
        useCase: WelcomeUseCase,
): ViewModel() {

    /**
     * Joins the use case (through UseCaseTransformer), WelcomeReducer and WelcomeUiModel.default()
     * as the starting state into one pipeline from actions to ui model.
     */
    val model: BaseModel<WelcomeAction, WelcomeState, WelcomeUiModel> = BaseModel(
            UseCaseTransformer(useCase),
            WelcomeReducer(),
            WelcomeUiModel.default(),
            "RegistrationModel",
    )

    override fun onCleared() {
        Timber.tag(TAG).e("#onCleared()")
        super.onCleared()
    }

    companion object {
        private val TAG = WelcomeViewModel::class.java.simpleName
    }

}
