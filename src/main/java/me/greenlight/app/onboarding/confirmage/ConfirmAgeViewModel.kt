/*
 * Holds a BaseModel that runs view actions through the use case via UseCaseTransformer and folds
 * the resulting states with ConfirmAgeReducer. It starts from the default model and passes TAG as
 * its name.
 */
package me.greenlight.app.onboarding.confirmage

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ConfirmAgeViewModel @Inject constructor(
        schedulers: SchedulersProvider,
        useCase: ConfirmAgeUseCase
) : ViewModel() {

    val model = BaseModel(
            actionProcessor = UseCaseTransformer(useCase),
            reducer = ConfirmAgeReducer(),
            initialModel = ConfirmAgeUiModel.default(),
            name = TAG
    )

    companion object {
        private val TAG: String = ConfirmAgeViewModel::class.java.simpleName
    }

}
