/*
 * Use case contract for cash-to-invest that adds handlers mapping the Navigated and Noop actions
 * to state streams.
 */
package me.greenlight.app.refresh.invest.cash_to_invest

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

interface CashToInvestUseCase : UseCase<CashToInvestAction, CashToInvestState> {
    fun navigated(action: CashToInvestAction.Navigated): Flowable<out CashToInvestState>
    fun noop(action: CashToInvestAction.Noop): Flowable<out CashToInvestState>
}
