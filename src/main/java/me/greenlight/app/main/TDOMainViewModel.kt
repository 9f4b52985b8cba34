/*
 * Keeps the main screen's BaseModel in an Android ViewModel so it outlives configuration changes;
 * actions pass through the injected use case, and TDOMainReducer folds the resulting states into
 * the UI model.
 */
package me.greenlight.app.main

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.reactive.usecase.UseCaseTransformer

import timber.log.Timber

open class TDOMainViewModel @Inject constructor(
    useCase: TDOMainUseCase
) : ViewModel() {

    companion object {
        private val TAG: String = TDOMainViewModel::class.java.simpleName
    }

    /**
     * Rendering starts from TDOMainUiModel.default() until the first state is reduced.
     */
    val model = BaseModel(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = TDOMainReducer(),
        initialModel = TDOMainUiModel.default(),
        name = "MainModel"
    )

    override fun onCleared() {
        Timber.tag(TAG).e("#onCleared()")
        super.onCleared()
    }
}
