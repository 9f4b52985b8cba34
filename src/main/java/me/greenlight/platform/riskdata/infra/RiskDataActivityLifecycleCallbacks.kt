package me.greenlight.platform.riskdata.infra

import android.app.Application
import android.os.Bundle
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Configures risk data through [RiskDataConfig] whenever the app comes to the foreground,
 * i.e. when an activity starts while no other activity is started.
 */
@ExcludeFromGeneratedCoverageReport
class RiskDataActivityLifecycleCallbacks(private val riskDataConfig: RiskDataConfig) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Count of started activities; zero means none is visible.
     */
    private var activeActivities = 0

    override fun onActivityStarted(activity: android.app.Activity) {
        // Configure only when moving from zero, so switching between activities does not
        // reconfigure. This runs before the count rises.
        if (activeActivities == 0) {
            riskDataConfig.configure(activity.application)
        }
        activeActivities++
    }

    override fun onActivityStopped(p0: android.app.Activity) {
        // Each stop follows a start, so the count returns to zero once every activity is stopped.
        activeActivities--
    }

    override fun onActivityCreated(p0: android.app.Activity, p1: Bundle?) { }

    override fun onActivityDestroyed(p0: android.app.Activity) { }

    override fun onActivityPaused(p0: android.app.Activity) { }

    override fun onActivityResumed(p0: android.app.Activity) { }

    override fun onActivitySaveInstanceState(p0: android.app.Activity, p1: Bundle) { }
}
