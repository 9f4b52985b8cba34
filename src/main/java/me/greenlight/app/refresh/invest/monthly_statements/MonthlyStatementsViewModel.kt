/*
 * The ViewModel owns a BaseModel that combines the wrapped use case, MonthlyStatementsReducer and
 * a fresh default UI model. Holding it here ties its lifetime to the androidx ViewModel rather
 * than the view.
 */
package me.greenlight.app.refresh.invest.monthly_statements

import androidx.lifecycle.ViewModel
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer
import javax.inject.Inject

class MonthlyStatementsViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: MonthlyStatementsUseCase
) : ViewModel() {

    companion object {
        /**
         * The simple class name is given to BaseModel as its tag.
         */
        private val TAG = MonthlyStatementsViewModel::class.java.simpleName
    }

    val model = BaseModel(
        UseCaseTransformer(useCase),
        MonthlyStatementsReducer(),
        MonthlyStatementsUiModel.default(),
        TAG
    )
}
