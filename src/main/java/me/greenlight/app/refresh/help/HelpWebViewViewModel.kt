/*
 * Holds the help screen's BaseModel. It runs actions through the use case via UseCaseTransformer,
 * then folds the resulting states into HelpWebViewUiModel with the reducer, starting from the
 * default UI model.
 */
package me.greenlight.app.refresh.help

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.reactive.usecase.UseCaseTransformer

class HelpWebViewViewModel @Inject constructor(useCase: HelpWebViewUseCase) : ViewModel() {
    companion object {
        private val TAG = HelpWebViewViewModel::class.java.simpleName
    }

    val model = BaseModel<HelpWebViewAction, HelpWebViewState, HelpWebViewUiModel>(
            actionProcessor = UseCaseTransformer(useCase),
            reducer = HelpWebViewReducer(),
            initialModel = HelpWebViewUiModel.default(),
            name = TAG)
}
