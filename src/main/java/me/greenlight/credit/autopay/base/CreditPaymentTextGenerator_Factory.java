/*
 * Builds CreditPaymentTextGenerator from a single ResourceProvider. The provider is resolved on
 * each get call and handed to newInstance, which calls the constructor.
 */
package me.greenlight.credit.autopay.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditPaymentTextGenerator_Factory implements Factory<CreditPaymentTextGenerator> {
  private final Provider<ResourceProvider> resourceProvider;

  public CreditPaymentTextGenerator_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CreditPaymentTextGenerator get() {
    // A new text generator is returned on every call. Any sharing across callers depends on the
    // provider passed in, not on this factory.
    return newInstance(resourceProvider.get());
  }

  public static CreditPaymentTextGenerator_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new CreditPaymentTextGenerator_Factory(resourceProvider);
  }

  public static CreditPaymentTextGenerator newInstance(ResourceProvider resourceProvider) {
    return new CreditPaymentTextGenerator(resourceProvider);
  }
}
