/*
 * Android ViewModel that holds the plan options model, so the model outlives the screen across
 * configuration changes.
 */
package me.greenlight.app.refresh.parent.settings.plan

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class PlanOptionsViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: PlanOptionsUseCase
) : ViewModel() {

    /**
     * Combines the use case (through UseCaseTransformer), the reducer and the blank default UI
     * model into one BaseModel, labelled with this class's simple name.
     */
    val model = BaseModel(
        UseCaseTransformer(useCase),
        PlanOptionsReducer(),
        PlanOptionsUiModel.default(),
        TAG
    )

    companion object {
        private val TAG: String = PlanOptionsViewModel::class.java.simpleName
    }
}
