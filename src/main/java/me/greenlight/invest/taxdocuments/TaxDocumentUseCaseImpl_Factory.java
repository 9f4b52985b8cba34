/*
 * Builds TaxDocumentUseCaseImpl objects from four providers. get() asks each provider for a value
 * and passes the values to newInstance, which calls the constructor. So every get() returns a new
 * use case object rather than a cached one.
 */
package me.greenlight.invest.taxdocuments;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class TaxDocumentUseCaseImpl_Factory implements Factory<TaxDocumentUseCaseImpl> {
  /**
   * Kept as providers, not values, so each get() resolves its dependencies at that moment.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  public TaxDocumentUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public TaxDocumentUseCaseImpl get() {
    // Arguments follow the constructor's order: schedulers, repository, analytics, then family
    // manager.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), analyticsProvider.get(), familyManagerProvider.get());
  }

  public static TaxDocumentUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider) {
    // Plain wrapper; the providers are not called here.
    return new TaxDocumentUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider, analyticsProvider, familyManagerProvider);
  }

  /**
   * Static, so a caller holding plain values can build the use case without any providers; it adds
   * nothing beyond calling the constructor.
   */
  public static TaxDocumentUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      InvestRepositoryInterface investRepository, Analytics analytics,
      FamilyManagerInterface familyManager) {
    return new TaxDocumentUseCaseImpl(schedulersProvider, investRepository, analytics, familyManager);
  }
}
