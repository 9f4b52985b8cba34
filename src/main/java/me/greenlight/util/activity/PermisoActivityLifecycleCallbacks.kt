/*
 * Keeps the Permiso library pointed at a live Activity by following the app's activity lifecycle.
 * Each created or resumed activity is handed to Permiso, and the resumed one is also remembered
 * through a weak reference, so this object does not keep it alive. When that remembered activity
 * is destroyed, Permiso is given a new bare Activity instead, so it no longer points at the
 * destroyed one.
 */
package me.greenlight.util.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.greysonparrelli.permiso.Permiso

import me.greenlight.platform.arch.util.activity.EmptyActivityLifecycleCallbacks

import java.lang.ref.WeakReference

class PermisoActivityLifecycleCallbacks : EmptyActivityLifecycleCallbacks() {

    private var activeActivity: WeakReference<Activity>? = null

    companion object {
        /**
         * Must run once on the Application; each call registers one more instance.
         */
        fun register(application: Application) {
            application.registerActivityLifecycleCallbacks(PermisoActivityLifecycleCallbacks())
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A null saved state is passed upward as an empty Bundle.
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
        // Only the last resumed activity triggers the swap; destroying an older one leaves Permiso
        // alone.
        if (activeActivity?.get() == activity) {
            Permiso.getInstance().setActivity(Activity())
        }
    }
}
