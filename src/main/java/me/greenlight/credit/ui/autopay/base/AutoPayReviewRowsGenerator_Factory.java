/*
 * Builds AutoPayReviewRowsGenerator for Dagger from a provider of PaymentTextGenerator and a
 * resource provider. Each get() resolves both, the text generator first, and hands them to
 * newInstance. Every call therefore returns a new rows generator wrapping whatever text generator
 * the provider returns.
 */
package me.greenlight.credit.ui.autopay.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;

public final class AutoPayReviewRowsGenerator_Factory implements Factory<AutoPayReviewRowsGenerator> {
  /**
   * Any Provider of PaymentTextGenerator fits here. This includes PaymentTextGenerator_Factory in
   * this package, since Dagger's Factory is itself a Provider.
   */
  private final Provider<PaymentTextGenerator> creditPaymentTextGeneratorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AutoPayReviewRowsGenerator_Factory(
      Provider<PaymentTextGenerator> creditPaymentTextGeneratorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.creditPaymentTextGeneratorProvider = creditPaymentTextGeneratorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AutoPayReviewRowsGenerator get() {
    return newInstance(creditPaymentTextGeneratorProvider.get(), resourceProvider.get());
  }

  public static AutoPayReviewRowsGenerator_Factory create(
      Provider<PaymentTextGenerator> creditPaymentTextGeneratorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AutoPayReviewRowsGenerator_Factory(creditPaymentTextGeneratorProvider, resourceProvider);
  }

  public static AutoPayReviewRowsGenerator newInstance(
      PaymentTextGenerator creditPaymentTextGenerator, ResourceProvider resourceProvider) {
    return new AutoPayReviewRowsGenerator(creditPaymentTextGenerator, resourceProvider);
  }
}
