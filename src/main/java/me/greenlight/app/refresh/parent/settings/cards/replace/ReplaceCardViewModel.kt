/*
 * Keeps the replace-card model inside an Android ViewModel: actions run through the use case via
 * UseCaseTransformer, and ReplaceCardReducer folds the resulting states, starting from the default
 * UI model, with TAG labelling the model.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.reactive.usecase.UseCaseTransformer

class ReplaceCardViewModel @Inject constructor(
    useCase: ReplaceCardUseCase
) : ViewModel() {
    val model = BaseModel<
            ReplaceCardAction,
            ReplaceCardState,
            ReplaceCardUiModel
            >(
        UseCaseTransformer(useCase),
        ReplaceCardReducer(),
        ReplaceCardUiModel.default(),
        TAG)

    companion object {
        private const val TAG = "ReplaceCardViewModel"
    }
}
