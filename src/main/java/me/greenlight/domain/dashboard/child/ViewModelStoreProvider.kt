/*
 * Returns the view model store of the lazily resolved owner, producing that owner on its first
 * access.
 */
package me.greenlight.domain.dashboard.child

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
