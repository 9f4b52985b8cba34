/*
 * Keeps the help web view model inside an Android ViewModel, so the model lasts as long as that
 * ViewModel.
 */
package me.greenlight.app.main.helpwebview

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class HelpWebViewViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: HelpWebViewUseCase
) : ViewModel() {

    companion object {
        private val TAG = HelpWebViewViewModel::class.java.simpleName
    }

    /**
     * The use case becomes the action-to-state transformer, the reducer folds states into the ui
     * model starting from the default, and TAG is passed as the name.
     */
    val model: BaseModel<HelpWebViewAction, HelpWebViewState, HelpWebViewUiModel> =
        BaseModel(
            UseCaseTransformer(useCase),
            HelpWebViewReducer(),
            HelpWebViewUiModel.default(),
            TAG
        )
}
