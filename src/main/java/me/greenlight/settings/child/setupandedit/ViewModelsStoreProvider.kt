/*
 * Returns the view model store of the lazily resolved owner. The owner is resolved on the first
 * call and reused after that.
 */
package me.greenlight.settings.child.setupandedit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
