/*
 * Keeps the parent chores BaseModel inside an Android ViewModel so that it outlives configuration
 * changes. The injected use case handles incoming actions, and the reducer folds their results
 * into the UI model.
 */
package me.greenlight.app.refresh.chores.parent

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ParentChoresViewModel @Inject constructor(
        schedulers: SchedulersProvider, useCase: ParentChoresUseCase
) : ViewModel() {
    companion object {
        /**
         * The simple class name is passed as the model's name.
         */
        private val TAG = ParentChoresViewModel::class.java.simpleName
    }

    /**
     * Actions flow through a UseCaseTransformer that wraps the use case, then into
     * ParentChoresReducer, which starts from the default UI model.
     */
    val model = BaseModel(
            actionProcessor = UseCaseTransformer(
                    useCase = useCase),
            reducer = ParentChoresReducer(),
            initialModel = ParentChoresUiModel.default(),
            name = TAG)

}
