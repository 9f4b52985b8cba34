package me.greenlight.platform.analytics

import me.greenlight.platform.foundation.Analytics

/**
 * The base implementation of [Analytics] interface.
 * @param configuration An [EventConfiguration] to help you configure which
 * [EventReporter]s will be notified for a given [Analytics.logEvent] call.
 */
open class BaseAnalytics(protected val configuration: EventConfiguration) : Analytics {

    /**
     * A method to notify subclasses for events.
     * By default, it invokes [EventReporter.reportEvent] on all of
     * the returned EventReporters by [EventConfiguration.getReportersForEvent].
     * Subclasses can override this method.
     */
    override fun logEvent(name: String, payload: Map<String, *>) {
        // Reporters are called in list order. An exception from one stops the rest, and an empty
        // list means the event reaches no reporter.
        configuration.getReportersForEvent(name, payload)
            .forEach { it.reportEvent(name, payload) }
    }

    /**
     * A class that dispatches an event to arbitrary set of parties.
     */
    interface EventReporter {
        /**
         * Report the event to the certain party named [EventReporter].
         */
        fun reportEvent(name: String, payload: Map<String, *> = emptyMap<String, Any?>())
    }

    /**
     * A class that determines which [EventReporter] called when [Analytics.logEvent] invoked.
     */
    interface EventConfiguration {
        /**
         * Return the [EventReporter]s will be notified when an event is fired.
         */
        fun getReportersForEvent(
            eventName: String,
            payload: Map<String, *>
        ): List<EventReporter>
    }
}
