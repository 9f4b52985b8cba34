/*
 * Wires the use case, wrapped in UseCaseTransformer, and a ChildPreferencesReducer into a
 * BaseModel. The model starts from the default UI model and is named after this class.
 */
package me.greenlight.app.refresh.child.preferences

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ChildPreferencesViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: ChildPreferencesUseCase
) : ViewModel() {

    /**
     * The initial UI model comes from default(), so it starts with updating false.
     */
    val model = BaseModel(
        actionProcessor = UseCaseTransformer(useCase),
        reducer     = ChildPreferencesReducer(),
        initialModel     = ChildPreferencesUiModel.default(),
        name         = TAG
    )

    companion object {
        // Simple class name, passed to BaseModel as its name.
        private val TAG = ChildPreferencesViewModel::class.java.simpleName
    }
}
