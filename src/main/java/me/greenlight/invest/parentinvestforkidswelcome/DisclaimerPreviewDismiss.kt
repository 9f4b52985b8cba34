/*
 * A callback object whose invocation does nothing and returns Unit.
 */
package me.greenlight.invest.parentinvestforkidswelcome

private object DisclaimerPreviewDismiss : () -> Unit {
    override fun invoke() = Unit
}
