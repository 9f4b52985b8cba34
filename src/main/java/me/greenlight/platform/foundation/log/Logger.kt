package me.greenlight.platform.foundation.log

/**
 * Interface for classes that log information
 */
interface Logger {

    /**
     * Submits a [Log] entry to be published
     * @param log Contains necessary information for logging the event
     */
    fun log(log: Log)
}
