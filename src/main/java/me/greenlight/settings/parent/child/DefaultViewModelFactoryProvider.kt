package me.greenlight.settings.parent.child

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the default [ViewModelProvider.Factory] for the fragment's view models,
 * taken from the view model store owner when it provides one.
 */
class DefaultViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here resolves the owner on the first factory request rather than
        // when this provider is built.
        val owner = ownerDelegate.value
        // Prefer the owner's default factory; fall back to the fragment's own
        // when the owner has none.
        (owner as? HasDefaultViewModelProviderFactory).let {
            // The labelled return leaves invoke itself, so the let block's own result is never
            // used.
            return@invoke it?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
        }
    }
}
