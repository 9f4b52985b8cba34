package me.greenlight.platform.analytics.reporter

import me.greenlight.platform.analytics.BaseAnalytics
import timber.log.Timber

/**
 * An [EventReporter] which logs events to logcat using Timber.
 */
open class TimberReporter : BaseAnalytics.EventReporter {
    companion object {
        /**
         * simpleName is nullable, but it is null only for anonymous classes, so the !! below holds
         * for this named class.
         */
        val TAG = TimberReporter::class.simpleName
    }

    override fun reportEvent(name: String, payload: Map<String, *>) {
        Timber.tag(TAG!!).v("onEvent(name: $name, payload: $payload)")
    }
}
