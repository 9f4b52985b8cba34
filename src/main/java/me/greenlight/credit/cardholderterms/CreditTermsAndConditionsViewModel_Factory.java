/*
 * Builds CreditTermsAndConditionsViewModel instances from five Providers kept by create or the
 * constructor. Each get queries every Provider once, in the order repository, PDF manager, error
 * handler, analytics, schedulers. The values go to newInstance, which calls the view model's
 * constructor in that same order. newInstance can be used directly when the five dependencies are
 * already at hand.
 */
package me.greenlight.credit.cardholderterms;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditApplicationRepository;
import me.greenlight.credit.PdfManager;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreditTermsAndConditionsViewModel_Factory implements Factory<CreditTermsAndConditionsViewModel> {
  private final Provider<CreditApplicationRepository> creditApplicationRepositoryProvider;

  private final Provider<PdfManager> pdfManagerProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * The parameter order here, in create and in newInstance must stay aligned. Each Provider has a
   * different type argument, so passing one in the wrong slot fails to compile rather than
   * swapping values silently.
   */
  public CreditTermsAndConditionsViewModel_Factory(
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<PdfManager> pdfManagerProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<Analytics> analyticsProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.creditApplicationRepositoryProvider = creditApplicationRepositoryProvider;
    this.pdfManagerProvider = pdfManagerProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditTermsAndConditionsViewModel get() {
    // Yields a new view model on every call; Provider scoping decides whether the dependencies are
    // shared between those view models.
    return newInstance(creditApplicationRepositoryProvider.get(), pdfManagerProvider.get(), creditApiErrorHandlerProvider.get(), analyticsProvider.get(), schedulersProvider.get());
  }

  public static CreditTermsAndConditionsViewModel_Factory create(
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<PdfManager> pdfManagerProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<Analytics> analyticsProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new CreditTermsAndConditionsViewModel_Factory(creditApplicationRepositoryProvider, pdfManagerProvider, creditApiErrorHandlerProvider, analyticsProvider, schedulersProvider);
  }

  /**
   * Bypasses the Providers, so callers such as tests can pass the five dependencies directly.
   */
  public static CreditTermsAndConditionsViewModel newInstance(
      CreditApplicationRepository creditApplicationRepository, PdfManager pdfManager,
      CreditApiErrorHandler creditApiErrorHandler, Analytics analytics,
      SchedulersProvider schedulersProvider) {
    return new CreditTermsAndConditionsViewModel(creditApplicationRepository, pdfManager, creditApiErrorHandler, analytics, schedulersProvider);
  }
}
