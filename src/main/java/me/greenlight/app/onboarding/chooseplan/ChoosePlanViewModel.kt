/*
 * Android ViewModel that wires the choose-plan use case into a BaseModel, so that the model's
 * state outlives configuration changes of the screen.
 */
package me.greenlight.app.onboarding.chooseplan

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ChoosePlanViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: ChoosePlanUseCase
) : ViewModel() {

    /**
     * The use case is wrapped as a transformer and paired with ChoosePlanReducer, starting from
     * the default ui model, where loading is false.
     */
    val model: BaseModel<ChoosePlanAction, ChoosePlanState, ChoosePlanUiModel> =
        BaseModel(
            UseCaseTransformer(useCase),
            ChoosePlanReducer(),
            ChoosePlanUiModel.default(),
            TAG
        )

    companion object {
        private val TAG = ChoosePlanViewModel::class.java.simpleName
    }
}
