/*
 * Keeps the dashboard's action-to-state loop in an Android ViewModel so it survives configuration
 * changes: actions go to the use case, and states go through InvestDashboardReducer, starting from
 * the default UI model.
 */
package me.greenlight.app.refresh.invest.dashboard

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class InvestDashboardViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: InvestDashboardUseCase
) : ViewModel() {

    companion object {
        private val TAG = InvestDashboardViewModel::class.java.simpleName
    }

    /**
     * TAG, the class's simple name, is passed as the model's name.
     */
    val model = BaseModel<InvestDashboardAction, InvestDashboardState, InvestDashboardUiModel>(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = InvestDashboardReducer(),
        initialModel = InvestDashboardUiModel.default(),
        name = TAG)
}
