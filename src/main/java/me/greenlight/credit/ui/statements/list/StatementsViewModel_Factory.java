/*
 * Produces StatementsViewModel instances for Dagger from four dependencies: a statements
 * repository, a FeatureToggleProvider, an API error handler and a ResourceProvider. Each
 * dependency sits behind its own javax.inject Provider, so nothing is resolved until get() runs.
 * get() then pulls one value from each provider and forwards them to newInstance(), which calls
 * the constructor with the same four values in the same order.
 */
package me.greenlight.credit.ui.statements.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.api.CreditApiErrorHandler;
import me.greenlight.credit.data.repository.StatementsRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class StatementsViewModel_Factory implements Factory<StatementsViewModel> {
  private final Provider<StatementsRepository> statementsRepositoryProvider;

  /**
   * Holds a Provider of FeatureToggleProvider, so get() must unwrap it to reach the toggle object
   * passed to the viewmodel.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public StatementsViewModel_Factory(Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.statementsRepositoryProvider = statementsRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StatementsViewModel get() {
    // All four providers are queried on every call, so the scoping of each provider decides
    // whether separate viewmodels share an instance.
    return newInstance(statementsRepositoryProvider.get(), featureToggleProvider.get(), creditApiErrorHandlerProvider.get(), resourceProvider.get());
  }

  /**
   * Returns a new factory holding the given providers without resolving any of them.
   */
  public static StatementsViewModel_Factory create(
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new StatementsViewModel_Factory(statementsRepositoryProvider, featureToggleProvider, creditApiErrorHandlerProvider, resourceProvider);
  }

  /**
   * Builds the viewmodel straight from four resolved objects, for callers that bypass the
   * providers.
   */
  public static StatementsViewModel newInstance(StatementsRepository statementsRepository,
      FeatureToggleProvider featureToggleProvider,
      CreditApiErrorHandler creditApiErrorHandler, ResourceProvider resourceProvider) {
    return new StatementsViewModel(statementsRepository, featureToggleProvider, creditApiErrorHandler, resourceProvider);
  }
}
