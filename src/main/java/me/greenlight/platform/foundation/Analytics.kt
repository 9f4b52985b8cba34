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
