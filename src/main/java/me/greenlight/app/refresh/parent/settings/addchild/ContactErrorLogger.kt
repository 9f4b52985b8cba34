/*
 * A Consumer that logs each received Throwable at error level through Timber.
 */
package me.greenlight.app.refresh.parent.settings.addchild

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object ContactErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) =
        Timber.e(error)
}
