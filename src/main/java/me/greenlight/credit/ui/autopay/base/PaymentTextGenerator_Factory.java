/*
 * Builds PaymentTextGenerator for Dagger from one resource provider. The provider is resolved on
 * each get() call and passed to newInstance, so callers receive a new text generator every time.
 */
package me.greenlight.credit.ui.autopay.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;

public final class PaymentTextGenerator_Factory implements Factory<PaymentTextGenerator> {
  private final Provider<ResourceProvider> resourceProvider;

  public PaymentTextGenerator_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PaymentTextGenerator get() {
    return newInstance(resourceProvider.get());
  }

  public static PaymentTextGenerator_Factory create(Provider<ResourceProvider> resourceProvider) {
    // Each create call returns a separate factory bound to the given provider, and nothing is
    // shared between those factories.
    return new PaymentTextGenerator_Factory(resourceProvider);
  }

  public static PaymentTextGenerator newInstance(ResourceProvider resourceProvider) {
    return new PaymentTextGenerator(resourceProvider);
  }
}
