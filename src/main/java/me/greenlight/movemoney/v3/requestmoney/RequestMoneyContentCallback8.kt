/*
 * Empty no-argument handler passed to RequestMoneyContent; invoking it does nothing.
 */
package me.greenlight.movemoney.v3.requestmoney

internal object RequestMoneyContentCallback8 : Function0<Unit> {
    override fun invoke() { }
}
