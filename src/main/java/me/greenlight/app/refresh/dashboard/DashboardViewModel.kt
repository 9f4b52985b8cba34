/*
 * Keeps the dashboard model across the Android lifecycle: actions pass through the injected use
 * case, and the dashboard reducer folds the resulting states into a UI model that starts from its
 * default.
 */
package me.greenlight.app.refresh.dashboard

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class DashboardViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: DashboardUseCase
) : ViewModel() {

    val model: BaseModel<DashboardAction, DashboardState, DashboardUiModel> = BaseModel(
        UseCaseTransformer(
            useCase
        ),
        DashboardReducer(),
        DashboardUiModel.default(),
        TAG
    )

    companion object {
        // The class's simple name, passed to the model as its tag.
        private val TAG: String = DashboardViewModel::class.java.simpleName
    }
}
