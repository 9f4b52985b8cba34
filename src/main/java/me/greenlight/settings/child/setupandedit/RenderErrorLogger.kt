/*
 * Logs a render subscription failure at error level, with only the throwable's string form
 * embedded in the message.
 */
package me.greenlight.settings.child.setupandedit

import timber.log.Timber

object RenderErrorLogger : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        Timber.e("Error emitting render object: $e")
    }
}
