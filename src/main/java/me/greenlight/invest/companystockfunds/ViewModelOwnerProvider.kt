/*
 * Delegates to ownerProducer, which is called again on each invocation, with no caching.
 */
package me.greenlight.invest.companystockfunds

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
