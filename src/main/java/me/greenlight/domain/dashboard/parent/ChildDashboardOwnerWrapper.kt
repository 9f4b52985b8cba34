/*
 * Hands each call to the wrapped owner producer and returns its owner without caching it.
 */
package me.greenlight.domain.dashboard.parent

import androidx.lifecycle.ViewModelStoreOwner

class ChildDashboardOwnerWrapper(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
