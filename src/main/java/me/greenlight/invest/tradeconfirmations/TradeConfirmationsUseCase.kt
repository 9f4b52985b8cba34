/*
 * Declares one handler per trade-confirmation action, each returning a Flowable of states, while
 * perform from UseCase picks among them. LogTradeConfirmationsClicked has no handler here;
 * TradeConfirmationsUseCaseImpl covers it with a private extension.
 */
package me.greenlight.invest.tradeconfirmations

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface TradeConfirmationsUseCase : UseCase<TradeConfirmationsAction, TradeConfirmationsState> {
    fun noop(action: TradeConfirmationsAction.Noop): Flowable<out TradeConfirmationsState>
    fun navigated(action: TradeConfirmationsAction.Navigated): Flowable<out TradeConfirmationsState>
    fun tradeConfirmations(action: TradeConfirmationsAction.TradeConfirmationsList): Flowable<out TradeConfirmationsState>
    fun documentUrl(action: TradeConfirmationsAction.DocumentsUrl): Flowable<out TradeConfirmationsState>
    fun adapterItemClicked(action: TradeConfirmationsAction.AdapterItemClicked): Flowable<out TradeConfirmationsState>
}
