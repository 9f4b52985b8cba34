/*
 * Declares the trade confirmations use case, with one method per action type, each returning a
 * Flowable of states.
 */
package me.greenlight.app.refresh.invest.trade_confirmations

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

/**
 * The implementation's perform method routes each action to the matching method below.
 */
interface TradeConfirmationsUseCase: UseCase<TradeConfirmationsAction, TradeConfirmationsState> {
    fun navigated(action: TradeConfirmationsAction.Navigated): Flowable<out TradeConfirmationsState>
    fun noop(action: TradeConfirmationsAction.Noop): Flowable<out TradeConfirmationsState>
    fun tradeConfirmations(action: TradeConfirmationsAction.TradeConfirmationsList): Flowable<out TradeConfirmationsState>
    fun documentUrl(action: TradeConfirmationsAction.DocumentsUrl): Flowable<out TradeConfirmationsState>
    fun adapterItemClicked(action: TradeConfirmationsAction.AdapterItemClicked): Flowable<out TradeConfirmationsState>
}
