/*
 * Returns the activity's default ViewModel factory, which is read from the activity on each
 * invocation rather than stored.
 */
package me.greenlight.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class RefreshActivityViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
