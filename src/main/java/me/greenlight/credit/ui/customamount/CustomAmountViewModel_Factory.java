/*
 * Supplies CustomAmountViewModel instances from an AmountHolder provider and a ResourceProvider
 * provider. Each get resolves both and builds a new view model, and create only stores the
 * providers.
 */
package me.greenlight.credit.ui.customamount;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.common.view.AmountHolder;
import me.greenlight.platform.arch.ResourceProvider;

public final class CustomAmountViewModel_Factory implements Factory<CustomAmountViewModel> {
  private final Provider<AmountHolder> amountHolderProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public CustomAmountViewModel_Factory(Provider<AmountHolder> amountHolderProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.amountHolderProvider = amountHolderProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CustomAmountViewModel get() {
    // A new AmountHolder reaches each view model only if its provider returns a new one per call.
    // Otherwise view models from this factory share the same holder.
    return newInstance(amountHolderProvider.get(), resourceProvider.get());
  }

  public static CustomAmountViewModel_Factory create(Provider<AmountHolder> amountHolderProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CustomAmountViewModel_Factory(amountHolderProvider, resourceProvider);
  }

  public static CustomAmountViewModel newInstance(AmountHolder amountHolder,
      ResourceProvider resourceProvider) {
    return new CustomAmountViewModel(amountHolder, resourceProvider);
  }
}
