/*
 * Adapts an untyped owner producer to ViewModelStoreOwner.
 */
package me.greenlight.settings.child.settings

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {

    /**
     * A null or non-owner result from the producer makes this cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner

}
