/*
 * Keeps the screen's model for the ViewModel's lifetime, built from the use case wrapped in a
 * transformer, a reducer and the default UI model.
 */
package me.greenlight.app.refresh.child.enableapp

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.reactive.usecase.UseCaseTransformer

class EnableAppViewModel @Inject constructor(useCase: EnableAppUseCase) : ViewModel() {

    val model: BaseModel<EnableAppAction, EnableAppState, EnableAppUiModel> = BaseModel(
        UseCaseTransformer(useCase),
        EnableAppReducer(),
        EnableAppUiModel.default(),
        TAG
    )

    companion object {
        private val TAG = EnableAppViewModel::class.java.simpleName
    }
}
