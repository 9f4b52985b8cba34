/*
 * Keeps the screen's BaseModel inside an Android ViewModel so it outlives configuration changes.
 * The model combines the use case, wrapped in a transformer, with the reducer and a default UI
 * model.
 */
package me.greenlight.app.onboarding.selectfundingaccount

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class SelectFundingAccountViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: SelectFundingAccountUseCase
) : ViewModel() {

    companion object {
        /**
         * The class's simple name, passed to BaseModel as its tag.
         */
        private val TAG: String = SelectFundingAccountViewModel::class.java.simpleName
    }

    /**
     * Actions go through the use case to states, and the reducer folds those states into the UI
     * model, starting from the default.
     */
    val model: BaseModel<SelectFundingAccountAction, SelectFundingAccountState, SelectFundingAccountUiModel> = BaseModel(
        UseCaseTransformer(useCase),
        SelectFundingAccountReducer(),
        SelectFundingAccountUiModel.default(),
        TAG
    )
}
