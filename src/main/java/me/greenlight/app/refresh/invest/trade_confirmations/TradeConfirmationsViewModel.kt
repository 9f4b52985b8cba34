/*
 * Keeps the trade confirmations BaseModel inside an Android ViewModel. The BaseModel feeds actions
 * through the use case and TradeConfirmationsReducer, starting from the default UI model.
 */
package me.greenlight.app.refresh.invest.trade_confirmations

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class TradeConfirmationsViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: TradeConfirmationsUseCase
) : ViewModel() {

    val model: BaseModel<TradeConfirmationsAction, TradeConfirmationsState, TradeConfirmationsUiModel> = BaseModel(
        UseCaseTransformer(useCase),
        TradeConfirmationsReducer(),
        TradeConfirmationsUiModel.default(),
        TAG
    )

    companion object {
        // The class's simple name, handed to BaseModel as its tag.
        private val TAG = TradeConfirmationsViewModel::class.java.simpleName
    }
}
