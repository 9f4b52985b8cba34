/*
 * Activity lifecycle hooks that keep Braze's custom HTML action listener tied to a live activity.
 * Each started AppCompatActivity reconfigures the shared config, so the most recently started one
 * owns the share setup. A counter of created minus destroyed activities detects when the last
 * activity goes away, and only then are the share helper and the Braze listener removed.
 */
package me.greenlight.inappmessaging.braze

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.braze.ui.inappmessage.BrazeInAppMessageManager

import javax.inject.Inject
import javax.inject.Singleton

import me.greenlight.platform.arch.util.activity.EmptyActivityLifecycleCallbacks

@Singleton
class BrazeCustomUrlActionCallBacks @Inject constructor(
    private val brazeCustomUrlActionConfig: BrazeCustomUrlActionConfig
) : EmptyActivityLifecycleCallbacks() {

    /**
     * Incremented on create and decremented on destroy, so it reaches zero only after every
     * created activity is destroyed.
     */
    private var activeActivities = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activeActivities++
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is AppCompatActivity) {
            brazeCustomUrlActionConfig.configure(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        --activeActivities
        if (activeActivities == 0) {
            // The activity being destroyed is the context used to unregister the share helper's
            // receiver.
            brazeCustomUrlActionConfig.clearInstances(activity)
            BrazeInAppMessageManager.getInstance().setCustomHtmlInAppMessageActionListener(null)
        }
    }
}
