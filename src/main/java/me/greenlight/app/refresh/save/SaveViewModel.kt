/*
 * Android ViewModel that builds one BaseModel for the save screen from the injected SaveUseCase, a
 * SaveReducer and the default SaveUiModel, so the model lives as long as the ViewModel.
 */
package me.greenlight.app.refresh.save

import androidx.lifecycle.ViewModel
import io.reactivex.FlowableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.reactive.usecase.UseCase
import me.greenlight.reactive.usecase.UseCaseTransformer

class SaveViewModel @Inject constructor(useCase: SaveUseCase) : ViewModel() {
    private val model = BaseModel(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = SaveReducer(),
        initialModel = SaveUiModel.default(),
        name = TAG
    )

    /**
     * Returns the same BaseModel instance on every call.
     */
    fun getModel() = model

    companion object {
        private const val TAG = "SaveViewModel"
    }
}
