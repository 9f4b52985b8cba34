/*
 * Chooses the ViewModelProvider.Factory for view model creation. It prefers the owner's default
 * factory and falls back to the fragment's.
 */
package me.greenlight.invest.companystockfunds

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
  private val fragment: Fragment,
  private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {

    // Reading owner.value forces the lazy owner on the first call. If that owner does not
    // implement HasDefaultViewModelProviderFactory, the fragment's default factory is returned
    // instead.
    val factory = (owner.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
    return factory
  }
}
