/*
 * Error handler for contact resolution that only logs the throwable through Timber and does not
 * rethrow.
 */
package me.greenlight.settings.parent.addchild

import timber.log.Timber

internal object ContactResolveErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
