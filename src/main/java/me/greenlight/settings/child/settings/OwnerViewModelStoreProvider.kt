/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call initializes the Lazy if
 * nothing has read it yet.
 */
package me.greenlight.settings.child.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore

}
