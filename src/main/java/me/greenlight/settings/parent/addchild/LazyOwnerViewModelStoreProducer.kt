/*
 * Exposes the ViewModelStore of a lazily resolved owner, deferring the owner lookup until the
 * store is first needed.
 */
package me.greenlight.settings.parent.addchild

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class LazyOwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
