/*
 * Wraps an owner producer and calls it afresh on every invoke, with no caching.
 */
package me.greenlight.domain.dashboard.parent

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
