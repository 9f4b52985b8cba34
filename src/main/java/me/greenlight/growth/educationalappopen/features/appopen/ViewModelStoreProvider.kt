/*
 * Returns the store of the lazily resolved owner, so the owner is resolved only when first asked.
 */
package me.greenlight.growth.educationalappopen.features.appopen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
