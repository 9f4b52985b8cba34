/*
 * Declares the use case that maps CashToInvestAction values to CashToInvestState streams, with
 * separate handlers for the Noop and Navigated actions.
 */
package me.greenlight.domain.invest.cash_to_invest

import io.reactivex.Flowable

import me.greenlight.platform.arch.legacy.UseCase

interface CashToInvestUseCase : UseCase<CashToInvestAction, CashToInvestState> {
    fun noop(action: CashToInvestAction.Noop): Flowable<out CashToInvestState>
    fun navigated(action: CashToInvestAction.Navigated): Flowable<out CashToInvestState>

}
