/*
 * Holds the gift-validation BaseModel in an Android ViewModel.
 */
package me.greenlight.app.refresh.gift.validate

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ValidateGiftViewModel @Inject constructor(
        schedulers: SchedulersProvider,
        useCase: ValidateGiftUseCase
) : ViewModel() {

    companion object {
        private val TAG: String = ValidateGiftViewModel::class.java.simpleName
    }

    /**
     * Built from the injected use case wrapped in UseCaseTransformer, a new ValidateGiftReducer,
     * the default UI model, and this class's simple name as its tag.
     */
    val model: BaseModel<ValidateGiftAction, ValidateGiftState, ValidateGiftUiModel> = BaseModel(
            UseCaseTransformer(useCase),
            ValidateGiftReducer(),
            ValidateGiftUiModel.default(),
            TAG
    )
}
