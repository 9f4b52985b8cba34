/*
 * Builds a BaseModel from the use case wrapped in UseCaseTransformer, a WebRegReducer and the
 * default UI model. Because it is held in a ViewModel, the model survives configuration changes.
 */
package me.greenlight.app.onboarding.webreg

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCase
import me.greenlight.reactive.usecase.UseCaseTransformer

class WebRegViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: WebRegUseCase
) : ViewModel() {

    val model: BaseModel<WebRegAction, WebRegState, WebRegUiModel> = BaseModel(
        UseCaseTransformer(useCase),
        WebRegReducer(),
        WebRegUiModel.default(),
        TAG
    )

    companion object {
        // The simple class name is passed to the model as its tag.
        private val TAG = WebRegViewModel::class.java.simpleName
    }
}
