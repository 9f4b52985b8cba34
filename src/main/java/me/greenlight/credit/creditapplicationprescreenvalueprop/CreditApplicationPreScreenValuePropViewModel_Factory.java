/*
 * Builds CreditApplicationPreScreenValuePropViewModel instances for Dagger. The six providers are
 * stored at construction and read only when get() runs, which pulls one value from each and passes
 * them in fixed order to newInstance, the single place here that calls the view model constructor.
 * create mirrors the constructor, and newInstance works with ready-made dependencies and no
 * providers.
 */
package me.greenlight.credit.creditapplicationprescreenvalueprop;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditApplicationRepository;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class CreditApplicationPreScreenValuePropViewModel_Factory implements Factory<CreditApplicationPreScreenValuePropViewModel> {
  /**
   * Held as providers rather than values so that each get() resolves its dependencies at the
   * moment a view model is created.
   */
  private final Provider<CreditApplicationRepository> creditApplicationRepositoryProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditApplicationPreScreenValuePropViewModel_Factory(
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // No null checks happen here; a missing provider only surfaces when get() calls it.
    this.creditApplicationRepositoryProvider = creditApplicationRepositoryProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditApplicationPreScreenValuePropViewModel get() {
    // Arguments are evaluated left to right, so the repository is resolved first and schedulers
    // last; every call creates a new view model, since this factory caches nothing.
    return newInstance(creditApplicationRepositoryProvider.get(), creditApiErrorHandlerProvider.get(), featureToggleProvider.get(), analyticsProvider.get(), resourceProvider.get(), schedulersProvider.get());
  }

  public static CreditApplicationPreScreenValuePropViewModel_Factory create(
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditApplicationPreScreenValuePropViewModel_Factory(creditApplicationRepositoryProvider, creditApiErrorHandlerProvider, featureToggleProvider, analyticsProvider, resourceProvider, schedulersProvider);
  }

  public static CreditApplicationPreScreenValuePropViewModel newInstance(
      CreditApplicationRepository creditApplicationRepository,
      CreditApiErrorHandler creditApiErrorHandler, FeatureToggleProvider featureToggleProvider,
      Analytics analytics, ResourceProvider resourceProvider,
      SchedulersProvider schedulersProvider) {
    // All six parameter types differ, so any mismatch with the constructor's signature fails to
    // compile rather than silently swapping values.
    return new CreditApplicationPreScreenValuePropViewModel(creditApplicationRepository, creditApiErrorHandler, featureToggleProvider, analytics, resourceProvider, schedulersProvider);
  }
}
