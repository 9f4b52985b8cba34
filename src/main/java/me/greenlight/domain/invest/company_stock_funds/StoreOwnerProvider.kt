/*
 * Wraps an owner-producing function; each invoke calls it again and caches nothing.
 */
package me.greenlight.domain.invest.company_stock_funds

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Creates a store owner.
 */
class StoreOwnerProvider(
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
