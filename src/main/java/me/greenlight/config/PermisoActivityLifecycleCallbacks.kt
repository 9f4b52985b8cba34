/*
 * Activity callbacks that keep Permiso pointed at the current activity, set on creation and on
 * resume. The last resumed activity is held weakly, and when it is destroyed Permiso gets a new
 * Activity instance instead.
 */
package me.greenlight.config

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.greysonparrelli.permiso.Permiso
import java.lang.ref.WeakReference
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.util.activity.EmptyActivityLifecycleCallbacks

/**
 * Sets the [Activity] that Permiso is currently attached to based on the
 * [Application.ActivityLifecycleCallbacks] that we pass in.
 */
@ExcludeFromGeneratedCoverageReport
class PermisoActivityLifecycleCallbacks : EmptyActivityLifecycleCallbacks() {
    @ExcludeFromGeneratedCoverageReport
    companion object {
        /**
         * Registers a new instance on the application; each call adds one more callback.
         */
        fun register(application: Application) {
            application.registerActivityLifecycleCallbacks(
                PermisoActivityLifecycleCallbacks()
            )
        }
    }

    /**
     * WeakReference lets a destroyed activity be collected even if no later activity resumes to
     * replace it.
     */
    private var activeActivity: WeakReference<Activity>? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState ?: Bundle())
        Permiso.getInstance().setActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        Permiso.getInstance().setActivity(activity)
        activeActivity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        // Only the last resumed activity is compared, so destroying any other activity leaves
        // Permiso's activity unchanged.
        if (activeActivity?.get() == activity) {
            Permiso.getInstance().setActivity(Activity())
        }
    }
}
