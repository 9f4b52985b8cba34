/*
 * Extension functions let any fragment show or dismiss a toast without knowing which container
 * owns it. Each looks up the nearest OnboardingToastHost and delegates to it, or logs an error and
 * does nothing when none is found. The lookup checks the fragment itself, then recurses through
 * parent fragments, and checks the activity only at the topmost fragment.
 */
package me.greenlight.onboarding

import android.util.Log

import androidx.fragment.app.Fragment

import me.greenlight.platform.refresh.ToastMessage

fun Fragment.requestShowToast(toastMessage: ToastMessage) {
    val toastHostFragment = findOnboardingToastHost(this)
    if (toastHostFragment != null) {
        toastHostFragment.showToast(toastMessage)
    } else {
        Log.e("OnboardingToastHost", "Cannot display a toast since none of the parent container has this ability")
    }
}

fun Fragment.requestDismissToast() {
    val toastHostFragment = findOnboardingToastHost(this)
    if (toastHostFragment != null) {
        toastHostFragment.dismissToast()
    } else {
        Log.e("OnboardingToastHost", "Cannot dismiss a toast since none of the parent container has this ability")
    }
}

fun Fragment.requestDismissIndefiniteToast() {
    val toastHostFragment = findOnboardingToastHost(this)
    if (toastHostFragment != null) {
        toastHostFragment.dismissIndefiniteToast()
    } else {
        Log.e("OnboardingToastHost", "Cannot dismiss indefinite toast since none of the parent container has this ability")
    }
}

// Walks up the parent fragments, falling back to the hosting activity, to find a toast host
private fun findOnboardingToastHost(fragment: Fragment?): OnboardingToastHost? {
    var toastHostFragment: OnboardingToastHost? = null

    // A null fragment yields no host.
    if (fragment != null) {
        toastHostFragment = when {
            fragment is OnboardingToastHost -> fragment
            // Once a parent exists, its result is returned even when null, so the activity is
            // checked only by the root fragment.
            fragment.parentFragment != null -> findOnboardingToastHost(fragment.parentFragment)
            // requireActivity throws IllegalStateException on a detached fragment, so a detached
            // caller crashes here instead of reaching the log branch.
            fragment.requireActivity() is OnboardingToastHost -> fragment.requireActivity() as OnboardingToastHost
            else -> null
        }
    }

    return toastHostFragment
}
