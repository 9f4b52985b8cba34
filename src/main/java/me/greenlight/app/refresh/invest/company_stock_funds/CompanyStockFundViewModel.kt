/*
 * Builds this screen's state holder by joining the company stock fund use case, its reducer and
 * the default UI model in one BaseModel, which carries the class's simple name as its tag.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class CompanyStockFundViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: CompanyStockFundUseCase
) : ViewModel() {
    val model = BaseModel(
        UseCaseTransformer(useCase),
        CompanyStockFundReducer(),
        CompanyStockFundUiModel.default(),
        TAG
    )

    companion object {
        // Evaluated once, when the companion object is first used, and passed to BaseModel.
        private val TAG = CompanyStockFundViewModel::class.java.simpleName
    }
 }
