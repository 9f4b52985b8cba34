/*
 * Wraps ownerProducer and calls it anew on each invocation, returning whatever owner it yields.
 */
package me.greenlight.credit.home

import androidx.lifecycle.ViewModelStoreOwner

class CreditHomeFragmentViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
