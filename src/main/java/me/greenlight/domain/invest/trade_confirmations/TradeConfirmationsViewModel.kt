/*
 * Builds the screen's view model purely from BaseViewModel constructor arguments, with no logic of
 * its own.
 */
package me.greenlight.domain.invest.trade_confirmations

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

/**
 * Passes the use case through UseCaseTransformer, then the reducer, a fresh default UI model and
 * the class's simple name.
 */
@ExcludeFromGeneratedCoverageReport
class TradeConfirmationsViewModel @Inject constructor(useCase: TradeConfirmationsUseCase)
    : BaseViewModel<TradeConfirmationsAction, TradeConfirmationsState, TradeConfirmationsUiModel>(
        UseCaseTransformer(useCase),
        TradeConfirmationsReducer(),
        TradeConfirmationsUiModel.default(),
        TradeConfirmationsViewModel::class.java.simpleName
    )
