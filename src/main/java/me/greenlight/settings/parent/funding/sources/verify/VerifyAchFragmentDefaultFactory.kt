/*
 * Acts as a no-argument function that yields a ViewModelProvider.Factory, resolving the lazy owner
 * on each call and choosing between the owner's default factory and the fragment's.
 */
package me.greenlight.settings.parent.funding.sources.verify

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class VerifyAchFragmentDefaultFactory(
    internal val thisViewModels: Fragment,
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    // Prefers the owner's default factory and falls back to the fragment's own
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the lazy owner on the first call.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
