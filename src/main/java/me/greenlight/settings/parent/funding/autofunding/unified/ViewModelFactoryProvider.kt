/*
 * Chooses the view model factory, preferring the owner's default factory and falling back to the
 * fragment's own default factory.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Replication of the default factory lookup of [androidx.fragment.app.viewModels].
 */
class ViewModelFactoryProvider (
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value here resolves the lazy owner on the first call. If the owner
        // has no default factory, the fragment's factory is used.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
