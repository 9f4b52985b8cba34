/*
 * Returns the view model store of the lazily resolved owner. The first invoke runs the Lazy
 * initializer, and later calls reuse that same owner.
 */
package me.greenlight.domain.invest.company_stock_funds

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gets a view model store from [ownerDelegate].
 */
class ViewModelStoreProvider(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
