/*
 * Defers to the given producer, calling it again on every invocation instead of caching its owner.
 */
package me.greenlight.growth.educationalappopen.features.appopen

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
