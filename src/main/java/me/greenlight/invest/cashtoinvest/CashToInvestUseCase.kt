/*
 * Maps CashToInvestAction to CashToInvestState, adding Noop and Navigated handlers that each
 * return a Flowable of states.
 */
package me.greenlight.invest.cashtoinvest

import io.reactivex.Flowable

import me.greenlight.platform.arch.legacy.UseCase

interface CashToInvestUseCase : UseCase<CashToInvestAction, CashToInvestState> {
    fun noop(action: CashToInvestAction.Noop): Flowable<out CashToInvestState>
    fun navigated(action: CashToInvestAction.Navigated): Flowable<out CashToInvestState>
}
