/*
 * Holds the screen's BaseModel, which runs actions through the use case via UseCaseTransformer. It
 * folds the resulting states with KBAQuestionsReducer, starting from the default UI model.
 */
package me.greenlight.app.refresh.kyc.kba

import androidx.lifecycle.ViewModel
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer
import javax.inject.Inject

class KBAQuestionsViewModel @Inject constructor(
        schedulers: SchedulersProvider,
        useCase: KBAQuestionsUseCase
) : ViewModel() {

    val model = BaseModel(
        UseCaseTransformer(useCase)
        , KBAQuestionsReducer()
        , KBAQuestionsUiModel.default()
        , TAG
    )

    companion object {
        private val TAG = KBAQuestionsViewModel::class.java.simpleName
    }
}
