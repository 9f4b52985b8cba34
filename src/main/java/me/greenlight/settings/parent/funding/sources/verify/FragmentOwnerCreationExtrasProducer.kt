/*
 * Resolves CreationExtras for a lazily supplied owner: caller extras first, then the owner's
 * defaults, else CreationExtras.Empty.
 */
package me.greenlight.settings.parent.funding.sources.verify

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

@PublishedApi // because used as arguments in the inline function
internal class FragmentOwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        // The Lazy is read only when the caller produced no extras, so the owner is not forced
        // otherwise.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
