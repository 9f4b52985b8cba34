/*
 * Owns the search screen's BaseModel. Actions pass through the use case, and the resulting states
 * are reduced by CompanyStockSearchReducer, starting from the default UI model.
 */
package me.greenlight.app.refresh.invest.company_stock_search

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class CompanyStockSearchViewModel @Inject constructor(schedulers: SchedulersProvider,
                                                      useCase: CompanyStockSearchUseCase) : ViewModel() {
    companion object {
        private val TAG = CompanyStockSearchViewModel::class.java.simpleName
    }

    /**
     * Because the model lives in an Android ViewModel, it survives configuration changes along
     * with its current UI model.
     */
    val model = BaseModel<CompanyStockSearchAction,
            CompanyStockSearchState,
            CompanyStockSearchUiModel>(
        UseCaseTransformer(useCase),
        CompanyStockSearchReducer(),
        CompanyStockSearchUiModel.default(),
        TAG
    )
}
