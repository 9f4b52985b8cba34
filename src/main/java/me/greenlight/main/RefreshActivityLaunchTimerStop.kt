/*
 * Ends launch instrumentation by stopping the activity's launch timer first and then unregistering
 * its launch-timer callbacks.
 */
package me.greenlight.main

internal class RefreshActivityLaunchTimerStop(private val activity: RefreshActivity) : () -> Unit {
    override fun invoke() {
        activity.launchInstrumentationTimer.stopLaunchInstrumentation()
        activity.unregisterLaunchTimerCallbacks()
    }
}
