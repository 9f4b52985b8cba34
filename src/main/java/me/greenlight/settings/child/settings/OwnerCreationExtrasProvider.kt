/*
 * Resolves CreationExtras for a view model bound to a lazily supplied owner, trying the explicit
 * producer first.
 */
package me.greenlight.settings.child.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Order: a non-null producer result, else the owner's defaults when it implements
        // HasDefaultViewModelProviderFactory, else CreationExtras.Empty; reading
        // ownerDelegate.value may initialize the owner.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }

}
