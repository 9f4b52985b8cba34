/*
 * Builds one BaseModel from a UseCaseTransformer wrapping the use case, a ConfirmIdReducer, the
 * default ConfirmIdUiModel and the class's simple name as tag; the model is created with the
 * ViewModel and lives as long as it does.
 */
package me.greenlight.app.onboarding.confirmid

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ConfirmIdViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: ConfirmIdUseCase
) : ViewModel() {

    companion object {
        private val TAG = ConfirmIdViewModel::class.java.simpleName
    }

    val model: BaseModel<ConfirmIdAction, ConfirmIdState, ConfirmIdUiModel> =
        BaseModel(UseCaseTransformer(useCase), ConfirmIdReducer(), ConfirmIdUiModel.default(), TAG)
}
