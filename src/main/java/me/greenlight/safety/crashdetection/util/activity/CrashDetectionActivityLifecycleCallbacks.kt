/*
 * Starts or stops crash detection whenever an activity resumes and, inside AppCompat activities,
 * whenever a fragment resumes. Each AppCompatActivity gets one fragment-lifecycle callback on its
 * first resume, tracked in a weak map keyed by the activity. Without initialized credentials
 * nothing changes; otherwise the INFINITY plan initializes detection and may check its settings,
 * and any other plan tears it down.
 */
package me.greenlight.safety.crashdetection.util.activity

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import me.greenlight.platform.arch.util.activity.EmptyActivityLifecycleCallbacks
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.safety.core.providers.FamilyPlanProvider
import me.greenlight.safety.crashdetection.config.CrashDetection
import me.greenlight.safety.crashdetection.config.CrashDetectionCredentials
import java.util.WeakHashMap

class CrashDetectionActivityLifecycleCallbacks(
  private val crashDetectionCredentials: CrashDetectionCredentials,
  private val crashDetection: CrashDetection,
  private val familyPlanProvider: FamilyPlanProvider
) : EmptyActivityLifecycleCallbacks() {
  companion object {
    private const val TAG = "CrashDetectionActivityLifecycleCallbacks"
  }

  /**
   * Weak keys keep this map from holding activities alive, and the containsKey check stops a
   * second callback being registered on later resumes of the same activity.
   */
  private val fragmentCallbacks = WeakHashMap<Activity, FragmentManager.FragmentLifecycleCallbacks>()

  override fun onActivityResumed(activity: Activity) {
    super.onActivityResumed(activity)
    Log.d(TAG, "onActivityResumed")
    onResume()

    if (activity is AppCompatActivity && !fragmentCallbacks.containsKey(activity)) {
      val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fragmentManager: FragmentManager, fragment: Fragment) {
          super.onFragmentResumed(fragmentManager, fragment)
          Log.d(TAG, "onFragmentResumed")
          onResume()
        }
      }
      // Passing false limits the callback to fragments of this manager, not fragments nested
      // inside them.
      activity.supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)
      fragmentCallbacks[activity] = callbacks
    }
  }

  private fun onResume() {
    if (crashDetectionCredentials.areCredentialsInitialized()) {
      // The plan is read through the provider on each resume, so a plan change takes effect on the
      // next activity or fragment resume.
      if (familyPlanProvider() == FamilyPlanType.INFINITY) {
        crashDetection.initialize()
        // The settings check runs only when crash detection itself reports it is needed, after
        // initialize has been called.
        if (crashDetection.shouldCheckSettings()) crashDetection.checkSettings()
      } else {
        crashDetection.teardown()
      }
    } else {
      Log.d(TAG, "Credentials not initialized!")
    }
  }
}
