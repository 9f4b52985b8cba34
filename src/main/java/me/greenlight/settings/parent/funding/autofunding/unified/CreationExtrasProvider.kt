/*
 * Finds the creation extras for a view model, trying an explicit producer first, then the owner's
 * default extras, and finally an empty set.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Replication of the default creation extras lookup of [androidx.fragment.app.viewModels].
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied producer always wins, because it returns a non-null value. The owner is read
        // from the lazy delegate only when no producer is given, and an owner without a default
        // factory falls through to CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
