/*
 * Holds the confirm-phone BaseModel. It is built from the use case wrapped in UseCaseTransformer,
 * a ConfirmPhoneReducer, the default UI model and the class name as tag.
 */
package me.greenlight.app.onboarding.confirmphone

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ConfirmPhoneViewModel @Inject constructor(schedulers: SchedulersProvider,
                                                useCase: ConfirmPhoneUseCase)
    : ViewModel() {

    companion object {
        /**
         * Simple class name, passed to BaseModel as its tag.
         */
        private val TAG: String = ConfirmPhoneViewModel::class.java.simpleName
    }

    val model: BaseModel<ConfirmPhoneAction, ConfirmPhoneState, ConfirmPhoneUiModel> =
            BaseModel(UseCaseTransformer(useCase), ConfirmPhoneReducer(), ConfirmPhoneUiModel.default(), TAG)
}
