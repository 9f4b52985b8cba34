/*
 * Builds CreditAutoPayReviewRowsGenerator from a payment text generator and a resource provider.
 * Both providers are stored at construction and are resolved only inside get, which delegates to
 * newInstance. create is a static equivalent of the constructor and adds no caching.
 */
package me.greenlight.credit.autopay.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditAutoPayReviewRowsGenerator_Factory implements Factory<CreditAutoPayReviewRowsGenerator> {
  private final Provider<CreditPaymentTextGenerator> creditPaymentTextGeneratorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public CreditAutoPayReviewRowsGenerator_Factory(
      Provider<CreditPaymentTextGenerator> creditPaymentTextGeneratorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.creditPaymentTextGeneratorProvider = creditPaymentTextGeneratorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CreditAutoPayReviewRowsGenerator get() {
    // Each call resolves both providers, the text generator first, and returns a new rows
    // generator instance.
    return newInstance(creditPaymentTextGeneratorProvider.get(), resourceProvider.get());
  }

  public static CreditAutoPayReviewRowsGenerator_Factory create(
      Provider<CreditPaymentTextGenerator> creditPaymentTextGeneratorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CreditAutoPayReviewRowsGenerator_Factory(creditPaymentTextGeneratorProvider, resourceProvider);
  }

  public static CreditAutoPayReviewRowsGenerator newInstance(
      CreditPaymentTextGenerator creditPaymentTextGenerator, ResourceProvider resourceProvider) {
    // There are no null checks here, so arguments reach the rows generator constructor exactly as
    // given, in the same order.
    return new CreditAutoPayReviewRowsGenerator(creditPaymentTextGenerator, resourceProvider);
  }
}
