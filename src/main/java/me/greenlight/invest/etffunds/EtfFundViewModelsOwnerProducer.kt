/*
 * Forwards each call to the wrapped owner producer and returns whatever owner it yields.
 */
package me.greenlight.invest.etffunds

import androidx.lifecycle.ViewModelStoreOwner

class EtfFundViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
