/*
 * Forwards every call to the wrapped owner producer without caching, so each invocation asks it
 * again.
 */
package me.greenlight.settings.parent

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
