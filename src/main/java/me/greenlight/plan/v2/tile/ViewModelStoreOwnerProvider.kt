/*
 * Wraps an owner-producing function as a function object; each invocation calls the producer
 * again, with no caching.
 */
package me.greenlight.plan.v2.tile

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
