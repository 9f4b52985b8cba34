/*
 * Error handler that logs any throwable it receives through Timber at error level.
 */
package me.greenlight.settings.child.setupandedit

import timber.log.Timber

object ContactDisposableErrorLogger : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
