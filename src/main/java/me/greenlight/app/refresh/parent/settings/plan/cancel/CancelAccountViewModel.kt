/*
 * Android ViewModel that wires the injected use case and a new reducer into a BaseModel. The model
 * starts from the default UI model and is tagged with this class's simple name.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class CancelAccountViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: CancelAccountUseCase
    ) : ViewModel() {

    val model = BaseModel(
        UseCaseTransformer(useCase),
        CancelAccountReducer(),
        CancelAccountUiModel.default(),
        TAG
    )

    companion object {
        private val TAG = CancelAccountViewModel::class.java.simpleName
    }
}
