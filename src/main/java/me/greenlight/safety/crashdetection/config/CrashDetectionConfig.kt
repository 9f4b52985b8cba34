/*
 * Attaches the crash-detection activity lifecycle callbacks to the application in configure, and
 * removes that same callbacks instance in destroy.
 */
package me.greenlight.safety.crashdetection.config

import android.app.Application
import me.greenlight.safety.crashdetection.util.activity.CrashDetectionActivityLifecycleCallbacks

class CrashDetectionConfig(
    private val crashDetectionActivityLifecycleCallbacks: CrashDetectionActivityLifecycleCallbacks
) {

    fun configure(application: Application) {
        application.registerActivityLifecycleCallbacks(crashDetectionActivityLifecycleCallbacks)
    }

    fun destroy(application: Application) {
        application.unregisterActivityLifecycleCallbacks(crashDetectionActivityLifecycleCallbacks)
    }
}
