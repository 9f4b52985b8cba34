/*
 * Supplies SelectPaymentDateViewModel objects to Dagger. Each is built from a ResourceProvider
 * fetched from the injected provider at the moment get() is called.
 */
package me.greenlight.credit.ui.selectpaymentdate;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;

public final class SelectPaymentDateViewModel_Factory implements Factory<SelectPaymentDateViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public SelectPaymentDateViewModel_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SelectPaymentDateViewModel get() {
    return newInstance(resourceProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the argument-free factories, there is no shared
   * holder instance.
   */
  public static SelectPaymentDateViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new SelectPaymentDateViewModel_Factory(resourceProvider);
  }

  public static SelectPaymentDateViewModel newInstance(ResourceProvider resourceProvider) {
    return new SelectPaymentDateViewModel(resourceProvider);
  }
}
