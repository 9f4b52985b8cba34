/*
 * Builds AutoPayReviewViewModel instances for dependency injection by holding one Provider for
 * each of the five constructor dependencies and resolving them only when a view model is asked
 * for. The static create method wraps a set of providers into a factory without touching them. get
 * pulls one value from each provider and passes them to newInstance, which calls the constructor
 * directly. Apart from the five stored providers, nothing is kept between calls.
 */
package me.greenlight.credit.ui.autopay.review;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.api.CreditApiErrorHandler;
import me.greenlight.credit.data.repository.PaymentsRepository;
import me.greenlight.credit.ui.autopay.base.AutoPayReviewRowsGenerator;
import me.greenlight.credit.ui.autopay.base.PaymentTextGenerator;
import me.greenlight.platform.arch.ResourceProvider;

public final class AutoPayReviewViewModel_Factory implements Factory<AutoPayReviewViewModel> {
  /**
   * Kept unresolved. Whether repeated calls hand out the same ResourceProvider or a new one
   * depends only on how this provider is bound.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AutoPayReviewRowsGenerator> autoPayReviewRowsGeneratorProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<PaymentTextGenerator> paymentTextGeneratorProvider;

  private final Provider<CreditApiErrorHandler> apiErrorHandlerProvider;

  public AutoPayReviewViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AutoPayReviewRowsGenerator> autoPayReviewRowsGeneratorProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<PaymentTextGenerator> paymentTextGeneratorProvider,
      Provider<CreditApiErrorHandler> apiErrorHandlerProvider) {
    this.resourceProvider = resourceProvider;
    this.autoPayReviewRowsGeneratorProvider = autoPayReviewRowsGeneratorProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.paymentTextGeneratorProvider = paymentTextGeneratorProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  @Override
  public AutoPayReviewViewModel get() {
    // Every call resolves all five providers again and constructs a new view model, so two calls
    // never return the same instance. The arguments follow the constructor's parameter order, and
    // since each parameter has a distinct type, a swapped argument is a compile error rather than
    // a silent mix-up.
    return newInstance(resourceProvider.get(), autoPayReviewRowsGeneratorProvider.get(), paymentsRepositoryProvider.get(), paymentTextGeneratorProvider.get(), apiErrorHandlerProvider.get());
  }

  public static AutoPayReviewViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<AutoPayReviewRowsGenerator> autoPayReviewRowsGeneratorProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<PaymentTextGenerator> paymentTextGeneratorProvider,
      Provider<CreditApiErrorHandler> apiErrorHandlerProvider) {
    // Only stores the providers. A provider that would throw does so later, inside get, not when
    // the factory is created.
    return new AutoPayReviewViewModel_Factory(resourceProvider, autoPayReviewRowsGeneratorProvider, paymentsRepositoryProvider, paymentTextGeneratorProvider, apiErrorHandlerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without going through any
   * Provider.
   */
  public static AutoPayReviewViewModel newInstance(ResourceProvider resourceProvider,
      AutoPayReviewRowsGenerator autoPayReviewRowsGenerator, PaymentsRepository paymentsRepository,
      PaymentTextGenerator paymentTextGenerator, CreditApiErrorHandler apiErrorHandler) {
    return new AutoPayReviewViewModel(resourceProvider, autoPayReviewRowsGenerator, paymentsRepository, paymentTextGenerator, apiErrorHandler);
  }
}
