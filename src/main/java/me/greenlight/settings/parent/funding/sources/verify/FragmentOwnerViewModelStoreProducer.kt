package me.greenlight.settings.parent.funding.sources.verify

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

@PublishedApi // because used as arguments in the inline function
internal class FragmentOwnerViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reading the lazy value resolves the owner on first call, not at construction.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
