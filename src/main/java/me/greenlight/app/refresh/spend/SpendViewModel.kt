/*
 * Keeps the spend screen's BaseModel across configuration changes. The model is built from the
 * injected use case, a SpendReducer, the default SpendUiModel and a log tag.
 */
package me.greenlight.app.refresh.spend

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.reactive.usecase.UseCaseTransformer

class SpendViewModel @Inject constructor(
    useCase: SpendUseCase
) : ViewModel() {

    val model = BaseModel(
        UseCaseTransformer(useCase),
        SpendReducer(),
        SpendUiModel.default(),
        TAG
    )

    companion object {
        private const val TAG = "SpendViewModel"
    }
}
