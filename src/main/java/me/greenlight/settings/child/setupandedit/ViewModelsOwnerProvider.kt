/*
 * Calls the producer each time and casts the result to ViewModelStoreOwner. A null result or a
 * non-owner result makes the cast throw.
 */
package me.greenlight.settings.child.setupandedit

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
