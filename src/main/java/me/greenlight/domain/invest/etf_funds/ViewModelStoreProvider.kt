/*
 * Returns the owner's ViewModelStore. The first call forces the lazy owner, so the owner is only
 * resolved once a store is needed.
 */
package me.greenlight.domain.invest.etf_funds

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Adapted from androidx.fragment.app viewModels()
internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
