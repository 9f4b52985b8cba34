/*
 * Supplies CreationExtras for view model creation. It uses an explicit producer first, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package me.greenlight.invest.companystockfunds

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  /**
   * The lazy owner is resolved only when extrasProducer is null. An owner without a default
   * factory falls through to Empty.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
      ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
}
