/*
 * Casts the untyped owner producer's result to ViewModelStoreOwner, and the cast throws if that
 * result is null or another type.
 */
package me.greenlight.domain.dashboard.child

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
