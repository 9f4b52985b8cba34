/*
 * Wires the use case into BaseViewModel: UseCaseTransformer wraps TradeConfirmationsUseCase, each
 * view model gets its own TradeConfirmationsReducer, default() supplies the initial UI model, and
 * the class's simple name is passed last.
 */
package me.greenlight.invest.tradeconfirmations

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class TradeConfirmationsViewModel @Inject constructor(
    useCase: TradeConfirmationsUseCase
) : BaseViewModel<TradeConfirmationsAction, TradeConfirmationsState, TradeConfirmationsUiModel>(
    UseCaseTransformer(useCase),
    TradeConfirmationsReducer(),
    TradeConfirmationsUiModel.default(),
    TradeConfirmationsViewModel::class.java.simpleName
)
