/*
 * Builds the terms-and-conditions view model from six Dagger providers. The constructor, or the
 * static create, only stores the providers. Each get resolves every provider once and passes the
 * values to newInstance, which calls the view-model constructor. Code that already holds the
 * dependencies can call newInstance directly and skip the providers.
 */
package me.greenlight.credit.cardmembertermsandconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.common.utils.PdfManager;
import me.greenlight.credit.CreditApplicationRepository;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreditCardMemberTermsAndConditionsViewModel_Factory implements Factory<CreditCardMemberTermsAndConditionsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PdfManager> pdfManagerProvider;

  private final Provider<CreditApplicationRepository> creditApplicationRepositoryProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Nothing is resolved here, so a provider that fails or returns a bad value only shows up later,
   * when get is called.
   */
  public CreditCardMemberTermsAndConditionsViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider, Provider<PdfManager> pdfManagerProvider,
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.pdfManagerProvider = pdfManagerProvider;
    this.creditApplicationRepositoryProvider = creditApplicationRepositoryProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreditCardMemberTermsAndConditionsViewModel get() {
    // A new view model is built on every call. Providers are read in constructor-parameter order,
    // from schedulers through analytics, so any caching of the instance has to happen outside this
    // factory.
    return newInstance(schedulersProvider.get(), pdfManagerProvider.get(), creditApplicationRepositoryProvider.get(), creditApiErrorHandlerProvider.get(), creditAccountDataCacheProvider.get(), analyticsProvider.get());
  }

  public static CreditCardMemberTermsAndConditionsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<PdfManager> pdfManagerProvider,
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<Analytics> analyticsProvider) {
    return new CreditCardMemberTermsAndConditionsViewModel_Factory(schedulersProvider, pdfManagerProvider, creditApplicationRepositoryProvider, creditApiErrorHandlerProvider, creditAccountDataCacheProvider, analyticsProvider);
  }

  /**
   * The argument order must match the view-model constructor exactly. All six parameters have
   * different types, so a swapped pair fails to compile instead of silently passing the wrong
   * object.
   */
  public static CreditCardMemberTermsAndConditionsViewModel newInstance(
      SchedulersProvider schedulersProvider, PdfManager pdfManager,
      CreditApplicationRepository creditApplicationRepository,
      CreditApiErrorHandler creditApiErrorHandler,
      CreditAccountDataCache creditAccountDataCache, Analytics analytics) {
    return new CreditCardMemberTermsAndConditionsViewModel(schedulersProvider, pdfManager, creditApplicationRepository, creditApiErrorHandler, creditAccountDataCache, analytics);
  }
}
