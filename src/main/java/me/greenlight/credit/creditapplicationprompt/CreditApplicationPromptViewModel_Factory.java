/*
 * Builds CreditApplicationPromptViewModel instances for Dagger from six stored providers. The
 * constructor, or create, keeps the providers. Each get() call resolves all six in field order and
 * passes the values to newInstance, which calls the view model constructor. newInstance can also
 * be called with values already resolved, which bypasses the providers. The parameter order in the
 * constructor, create, get and newInstance must match the view model constructor: repository,
 * feature toggles, error handler, analytics, account data cache, then schedulers.
 */
package me.greenlight.credit.creditapplicationprompt;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditApplicationRepository;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditApplicationPromptViewModel_Factory implements Factory<CreditApplicationPromptViewModel> {
  // Each field holds a provider, not a value, so no dependency is resolved until get() runs.
  private final Provider<CreditApplicationRepository> creditApplicationRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditApplicationPromptViewModel_Factory(
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.creditApplicationRepositoryProvider = creditApplicationRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditApplicationPromptViewModel get() {
    // A new view model is built on every call because the factory keeps no instance. Any reuse is
    // decided by whoever calls get().
    return newInstance(creditApplicationRepositoryProvider.get(), featureToggleProvider.get(), creditApiErrorHandlerProvider.get(), analyticsProvider.get(), creditAccountDataCacheProvider.get(), schedulersProvider.get());
  }

  // Does the same as the constructor, but as a static entry point, so wiring code can build the
  // factory without naming the constructor.
  public static CreditApplicationPromptViewModel_Factory create(
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditApplicationPromptViewModel_Factory(creditApplicationRepositoryProvider, featureToggleProvider, creditApiErrorHandlerProvider, analyticsProvider, creditAccountDataCacheProvider, schedulersProvider);
  }

  // Takes dependencies that are already resolved and forwards them unchanged. Nothing is
  // null-checked here, so whatever each provider returned reaches the view model constructor as
  // is.
  public static CreditApplicationPromptViewModel newInstance(
      CreditApplicationRepository creditApplicationRepository,
      FeatureToggleProvider featureToggleProvider, CreditApiErrorHandler creditApiErrorHandler,
      Analytics analytics, CreditAccountDataCache creditAccountDataCache,
      SchedulersProvider schedulersProvider) {
    return new CreditApplicationPromptViewModel(creditApplicationRepository, featureToggleProvider, creditApiErrorHandler, analytics, creditAccountDataCache, schedulersProvider);
  }
}
