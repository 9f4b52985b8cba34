/*
 * Resolves creation extras for a lazily supplied owner: the explicit producer first, then the
 * owner's defaults, then empty extras.
 */
package me.greenlight.settings.parent.addchild

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class LazyOwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result returns early, so the lazy owner is not resolved in that case.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory yields
        // CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
