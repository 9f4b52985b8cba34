/*
 * Holds the confirm-code state machine in an Android ViewModel, so it outlives configuration
 * changes. The use case turns view actions into states, and ConfirmCodeReducer folds them into the
 * UI model, starting from the default model.
 */
package me.greenlight.app.onboarding.confirmcode

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ConfirmCodeViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: ConfirmCodeUseCase,
) : ViewModel() {
    companion object {
        private val TAG: String = ConfirmCodeViewModel::class.java.simpleName
    }

    val model = BaseModel(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = ConfirmCodeReducer(),
        initialModel = ConfirmCodeUiModel.default(),
        name = TAG
    )
}
