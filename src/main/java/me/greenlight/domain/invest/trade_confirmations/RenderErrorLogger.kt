/*
 * Logs, at error level through Timber, any error raised while emitting an object for rendering.
 */
package me.greenlight.domain.invest.trade_confirmations

import timber.log.Timber

internal object RenderErrorLogger : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        Timber.e("Error emitting render object: $error")
    }
}
