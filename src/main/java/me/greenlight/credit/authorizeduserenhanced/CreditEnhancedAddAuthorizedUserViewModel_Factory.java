/*
 * Builds CreditEnhancedAddAuthorizedUserViewModel objects for Dagger from six Providers stored at
 * construction. get() asks every provider once and passes the six values to newInstance, which
 * calls the view model's constructor. Because newInstance always uses new, each get() returns a
 * distinct view model. create() is the static way to build the factory, and newInstance is the
 * path that skips providers.
 */
package me.greenlight.credit.authorizeduserenhanced;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditFeatureToggle;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.repository.CreditAccountRepository;

public final class CreditEnhancedAddAuthorizedUserViewModel_Factory implements Factory<CreditEnhancedAddAuthorizedUserViewModel> {
  /**
   * Despite its name, this holds a Provider<SchedulersProvider>. It is asked for a
   * SchedulersProvider on each get().
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditAccountRepository> creditAccountRepositoryProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  /**
   * Likewise a Provider<ResourceProvider>, not the ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditFeatureToggle> creditFeatureToggleProvider;

  /**
   * Six providers arrive in a fixed order: schedulers, account repository, error handler,
   * resources, analytics, feature toggle. create() passes them in the same order.
   */
  public CreditEnhancedAddAuthorizedUserViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditAccountRepositoryProvider = creditAccountRepositoryProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditFeatureToggleProvider = creditFeatureToggleProvider;
  }

  /**
   * Providers are queried left to right in the order listed above. If one throws, for example the
   * resources provider, the analytics and feature-toggle providers are not asked and no view model
   * is built.
   */
  @Override
  public CreditEnhancedAddAuthorizedUserViewModel get() {
    return newInstance(schedulersProvider.get(), creditAccountRepositoryProvider.get(), creditApiErrorHandlerProvider.get(), resourceProvider.get(), analyticsProvider.get(), creditFeatureToggleProvider.get());
  }

  public static CreditEnhancedAddAuthorizedUserViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider) {
    return new CreditEnhancedAddAuthorizedUserViewModel_Factory(schedulersProvider, creditAccountRepositoryProvider, creditApiErrorHandlerProvider, resourceProvider, analyticsProvider, creditFeatureToggleProvider);
  }

  /**
   * Constructs the view model from ready instances in the same six-argument order as its
   * constructor. Swapping the positions of two arguments of the same type would not be caught
   * here.
   */
  public static CreditEnhancedAddAuthorizedUserViewModel newInstance(
      SchedulersProvider schedulersProvider, CreditAccountRepository creditAccountRepository,
      CreditApiErrorHandler creditApiErrorHandler, ResourceProvider resourceProvider,
      Analytics analytics, CreditFeatureToggle creditFeatureToggle) {
    return new CreditEnhancedAddAuthorizedUserViewModel(schedulersProvider, creditAccountRepository, creditApiErrorHandler, resourceProvider, analytics, creditFeatureToggle);
  }
}
