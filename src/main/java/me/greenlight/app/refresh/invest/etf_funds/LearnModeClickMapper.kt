/*
 * Turns each Unit click event in an Rx stream into the single FundsAction.LearnModeClick object.
 */
package me.greenlight.app.refresh.invest.etf_funds

import io.reactivex.functions.Function

internal object LearnModeClickMapper : Function<Unit, FundsAction.LearnModeClick> {
    override fun apply(it: Unit): FundsAction.LearnModeClick {
        return FundsAction.LearnModeClick
    }
}
