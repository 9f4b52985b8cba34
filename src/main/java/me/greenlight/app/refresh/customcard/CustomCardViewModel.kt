/*
 * Android ViewModel that builds the custom card BaseModel once when it is constructed. It wires
 * the injected use case through UseCaseTransformer, the CustomCardReducer and the default UI
 * model.
 */
package me.greenlight.app.refresh.customcard

import androidx.lifecycle.ViewModel
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer
import javax.inject.Inject

class CustomCardViewModel @Inject constructor(schedulers: SchedulersProvider, useCase: CustomCardUseCase) : ViewModel() {
    val model: BaseModel<CustomCardAction, CustomCardState, CustomCardUiModel>

    companion object {
        // Resolves to the simple class name and is passed to BaseModel as its last argument.
        private val TAG = CustomCardViewModel::class.java.simpleName
    }

    init {
        model = BaseModel(
            UseCaseTransformer(useCase),
            CustomCardReducer(),
            CustomCardUiModel.default(),
            TAG
        )
    }
}
