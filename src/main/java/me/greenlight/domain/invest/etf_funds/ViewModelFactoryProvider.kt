/*
 * Resolves the ViewModelProvider.Factory at call time. The owner's default factory is used when
 * the owner has one. Otherwise the fragment's own default factory is the fallback.
 */
package me.greenlight.domain.invest.etf_funds

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

// Adapted from androidx.fragment.app viewModels()
internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> Factory {
    override operator fun invoke(): Factory {
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.let { return it.defaultViewModelProviderFactory }
        // Reached when the resolved owner does not implement HasDefaultViewModelProviderFactory.
        return fragment.defaultViewModelProviderFactory
    }
}
