/*
 * Chooses the view model factory, preferring the owner's default factory and otherwise using the
 * fragment's.
 */
package me.greenlight.save.ui.save

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * This branch gives null for owners without a default factory, so the elvis operator falls
     * back to the fragment.
     */
    override fun invoke() =
        ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                null
            }
        } ?:
        fragment.defaultViewModelProviderFactory
}
