/*
 * Logs each OpenHelp state it receives at error level through Timber, acting as an Rx consumer.
 */
package me.greenlight.app.main

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ClickHelpLogger : Consumer<TDOMainState.OpenHelp> {
    override fun accept(it: TDOMainState.OpenHelp) {
        Timber.e("clickHelp: " + " " + it)
    }
}
