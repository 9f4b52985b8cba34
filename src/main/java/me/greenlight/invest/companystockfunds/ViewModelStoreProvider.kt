/*
 * Returns the view model store of the lazily resolved owner.
 */
package me.greenlight.invest.companystockfunds

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
  private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  /**
   * The first call forces the lazy owner, and later calls reuse it.
   */
  override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
