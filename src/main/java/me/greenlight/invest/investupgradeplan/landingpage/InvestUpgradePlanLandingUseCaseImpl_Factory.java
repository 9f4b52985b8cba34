/*
 * Builds InvestUpgradePlanLandingUseCaseImpl instances for Dagger from five providers: analytics,
 * the invest repository, the family manager, the platform feature-toggle provider and a toggle
 * registrar. get resolves each provider once per call, in constructor-argument order, and passes
 * the values to newInstance, which calls the constructor directly. create only wraps the
 * providers, so nothing is resolved until get runs.
 */
package me.greenlight.invest.investupgradeplan.landingpage;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class InvestUpgradePlanLandingUseCaseImpl_Factory implements Factory<InvestUpgradePlanLandingUseCaseImpl> {
  /**
   * Suppliers for the five constructor arguments, kept in constructor order.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Holds the registrar dependency, which feeds the constructor parameter named
   * toggleRegistrarInterface.
   */
  private final Provider<InvestFeatureToggleRegistrarInterface> toggleRegistrarInterfaceProvider;

  public InvestUpgradePlanLandingUseCaseImpl_Factory(Provider<Analytics> analyticsProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggleRegistrarInterface> toggleRegistrarInterfaceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.toggleRegistrarInterfaceProvider = toggleRegistrarInterfaceProvider;
  }

  @Override
  public InvestUpgradePlanLandingUseCaseImpl get() {
    // Each call constructs a new use case. Any sharing has to come from scoping outside this
    // factory.
    return newInstance(analyticsProvider.get(), investRepositoryProvider.get(), familyManagerProvider.get(), featureToggleProvider.get(), toggleRegistrarInterfaceProvider.get());
  }

  public static InvestUpgradePlanLandingUseCaseImpl_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggleRegistrarInterface> toggleRegistrarInterfaceProvider) {
    return new InvestUpgradePlanLandingUseCaseImpl_Factory(analyticsProvider, investRepositoryProvider, familyManagerProvider, featureToggleProvider, toggleRegistrarInterfaceProvider);
  }

  /**
   * The argument order must match the constructor. featureToggleProvider here is a
   * FeatureToggleProvider value, not a javax Provider.
   */
  public static InvestUpgradePlanLandingUseCaseImpl newInstance(Analytics analytics,
      InvestRepositoryInterface investRepository, FamilyManagerInterface familyManager,
      FeatureToggleProvider featureToggleProvider,
      InvestFeatureToggleRegistrarInterface toggleRegistrarInterface) {
    return new InvestUpgradePlanLandingUseCaseImpl(analytics, investRepository, familyManager, featureToggleProvider, toggleRegistrarInterface);
  }
}
