/*
 * Wraps an owner-producing lambda as a function object, calling it anew on each invocation.
 */
package me.greenlight.domain.invest.etf_funds

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
