/*
 * Adapts a producer typed as Any into one that returns a ViewModelStoreOwner.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws a ClassCastException if the producer returns anything that is not a
        // ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
