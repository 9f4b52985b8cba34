/*
 * Adapts an owner-producing lambda to this named function type, delegating every invoke to it
 * without caching the result.
 */
package me.greenlight.settings.parent.addchild

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
