/*
 * Declares one handler per screen action, each turning an action into a Flowable of states. The
 * inherited perform is the single entry point that routes each action to its handler.
 */
package me.greenlight.domain.invest.trade_confirmations

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface TradeConfirmationsUseCase: UseCase<TradeConfirmationsAction, TradeConfirmationsState> {
    fun navigated(action: TradeConfirmationsAction.Navigated): Flowable<out TradeConfirmationsState>
    fun noop(action: TradeConfirmationsAction.Noop): Flowable<out TradeConfirmationsState>
    fun tradeConfirmations(action: TradeConfirmationsAction.TradeConfirmationsList): Flowable<out TradeConfirmationsState>
    fun documentUrl(action: TradeConfirmationsAction.DocumentsUrl): Flowable<out TradeConfirmationsState>
    fun adapterItemClicked(action: TradeConfirmationsAction.AdapterItemClicked): Flowable<out TradeConfirmationsState>
}
