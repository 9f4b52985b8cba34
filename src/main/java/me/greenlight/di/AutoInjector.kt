/*
 * Injects activities and fragments automatically as the platform creates them. applyAutoInjector
 * hooks the creation of each activity, and an activity is injected when it is Injectable or
 * HasAndroidInjector. Each FragmentActivity also gets fragment callbacks that inject Injectable
 * fragments when they attach. Only activities created after the call are covered, so it has to run
 * before the first activity starts.
 */
package me.greenlight.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection
import dagger.android.HasAndroidInjector

import timber.log.Timber

fun Application.applyAutoInjector() {
    registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        // Creation is the only event used; the other callbacks do nothing.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = handleActivity(activity)
        override fun onActivityResumed(activity: Activity) = Unit
    })
}

private fun handleActivity(activity: Activity) {
    if (activity is Injectable || activity is HasAndroidInjector) {
        AndroidInjection.inject(activity)
    }
    if (activity is FragmentActivity) {
        // Registered anew for each created activity; the true flag makes the callbacks recursive,
        // which covers fragments in child fragment managers.
        activity.supportFragmentManager
            .registerFragmentLifecycleCallbacks(object :
                FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(
                    fm: FragmentManager,
                    f: Fragment,
                    context: Context
                ) {
                    super.onFragmentAttached(fm, f, context)
                    if (f is Injectable) {
                        AndroidSupportInjection.inject(f)
                    }
                    // Logs every attached fragment at error level, whether or not it is
                    // injectable.
                    Timber.e("${f::class.simpleName}#onAttach")
                }
            }, true)
    }
}
