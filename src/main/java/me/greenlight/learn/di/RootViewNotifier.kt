package me.greenlight.learn.di

import androidx.lifecycle.LiveData

/**
 * This approach to notify listeners that we are on the root view of the module does not scale.
 * Do not copy this approach.
 */
@Deprecated(message = "This approach to notify listeners that we are on the root view of the module does not scale. Do not copy this approach.")
interface RootViewNotifier {
    /**
     * Callers report whether the root view is showing. Observers read it as LiveData, which gives
     * a new observer the latest value on subscribe.
     */
    fun navigated(isRootView: Boolean)
    val eventPublisher: LiveData<Boolean>
}
