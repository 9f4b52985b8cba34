/*
 * Picks the view model factory, taking the owner's default factory when the owner offers one and
 * otherwise the fragment's own default factory.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value resolves the lazy owner, so its producer runs on this call if
     * nothing has read it before.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
}
