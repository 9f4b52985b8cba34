/*
 * Empty handler for the top bar's trailing QrCode icon; invoking it does nothing.
 */
package me.greenlight.movemoney.v3.requestmoney

internal object RequestMoneyTopNavIconClick : Function0<Unit> {
    override fun invoke() { }
}
