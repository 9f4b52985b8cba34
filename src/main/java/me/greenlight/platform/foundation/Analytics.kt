package me.greenlight.platform.foundation

/**
 * Used by other modules to log events.
 */
interface Analytics {

    /**
     * Logs an analytic event.
     *
     * @param name The name of the event
     * @param payload Parameters of the event, if any.
     */
    fun logEvent(name: String, payload: Map<String, Any?> = emptyMap())
}

/**
 * [Analytics.logEvent] under the argument names that most callers pass (`event =`, `properties =`).
 */
fun Analytics.logEvent(event: String, properties: Map<String, Any?> = emptyMap()) = logEvent(event, properties)
