/*
 * Contract for a single callback run on termination.
 */
package me.greenlight.analytics.behavior

interface TerminationHandler {
    fun onTerminate()
}
