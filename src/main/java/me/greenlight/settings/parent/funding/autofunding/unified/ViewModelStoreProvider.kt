/*
 * Supplies the view model store of a lazily resolved owner.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Replication of the `viewModelStore` provider.
 */
class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is resolved on the first call, and later calls reuse the same lazy value.
        return ownerDelegate.value.viewModelStore
    }
}
