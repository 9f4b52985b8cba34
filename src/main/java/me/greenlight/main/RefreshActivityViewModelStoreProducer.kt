/*
 * Returns the activity's own ViewModelStore, so ViewModels obtained through it are scoped to that
 * activity.
 */
package me.greenlight.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class RefreshActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
