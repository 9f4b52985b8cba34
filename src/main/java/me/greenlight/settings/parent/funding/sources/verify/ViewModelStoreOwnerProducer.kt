package me.greenlight.settings.parent.funding.sources.verify

import androidx.lifecycle.ViewModelStoreOwner

@PublishedApi // because used as arguments in the inline function
internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    /**
     * The cast throws ClassCastException if the producer returns a non-owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
