/*
 * Connects the activate-card use case to a BaseModel, which feeds actions through the use case and
 * reduces the resulting states into ui models.
 */
package me.greenlight.app.refresh.child.card.activate

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ActivateCardViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: ActivateCardUseCase,
) : ViewModel() {
    /**
     * Starts from a blank ui model. ActivateCardReducer turns each state from the use case into
     * the next model.
     */
    val model: BaseModel<ActivateCardAction, ActivateCardState, ActivateCardUiModel> = BaseModel(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = ActivateCardReducer(),
        initialModel = ActivateCardUiModel.default(),
        name = TAG,
    )

    companion object {
        private val TAG = ActivateCardViewModel::class.java.simpleName
    }
}
