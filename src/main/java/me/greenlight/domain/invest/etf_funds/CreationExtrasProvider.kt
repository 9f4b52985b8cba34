/*
 * Supplies the CreationExtras used when a ViewModel is created, choosing lazily at call time. An
 * explicit producer wins. Otherwise the owner's default extras are used, and CreationExtras.Empty
 * is the last resort.
 */
package me.greenlight.domain.invest.etf_funds

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Adapted from androidx.fragment.app viewModels()
internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // A non-null producer returns at once, so the lazy owner is never resolved on this path.
        extrasProducer?.let { return it() }
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.let { return it.defaultViewModelCreationExtras }
        return CreationExtras.Empty
    }
}
