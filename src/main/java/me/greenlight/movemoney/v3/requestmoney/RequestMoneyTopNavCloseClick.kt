/*
 * Empty handler given as the top bar's close action; invoking it does nothing.
 */
package me.greenlight.movemoney.v3.requestmoney

internal object RequestMoneyTopNavCloseClick : Function0<Unit> {
    override fun invoke() { }
}
