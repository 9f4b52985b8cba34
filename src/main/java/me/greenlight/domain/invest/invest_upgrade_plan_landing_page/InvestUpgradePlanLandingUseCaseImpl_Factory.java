/*
 * Builds the landing use case from four providers. create wraps the providers once. Each get call
 * then pulls one value from each provider, in the order analytics, repository, family manager and
 * feature toggles, and hands them to newInstance, which calls the use case constructor. Because
 * newInstance is static, a caller that already holds the dependencies can build the object without
 * providers.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestUpgradePlanLandingUseCaseImpl_Factory implements Factory<InvestUpgradePlanLandingUseCaseImpl> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public InvestUpgradePlanLandingUseCaseImpl_Factory(Provider<Analytics> analyticsProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Nothing is cached here, so two get calls yield two separate use case objects, each built from
   * what the providers return at that time.
   */
  @Override
  public InvestUpgradePlanLandingUseCaseImpl get() {
    return newInstance(analyticsProvider.get(), investRepositoryProvider.get(), familyManagerProvider.get(), featureToggleProvider.get());
  }

  public static InvestUpgradePlanLandingUseCaseImpl_Factory create(
      Provider<Analytics> analyticsProvider, Provider<InvestRepository> investRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new InvestUpgradePlanLandingUseCaseImpl_Factory(analyticsProvider, investRepositoryProvider, familyManagerProvider, featureToggleProvider);
  }

  /**
   * The argument order must match the use case constructor's parameter order. If the constructor
   * changes, this call, get and create have to change with it.
   */
  public static InvestUpgradePlanLandingUseCaseImpl newInstance(Analytics analytics,
      InvestRepository investRepository, FamilyManager familyManager,
      FeatureToggleProvider featureToggleProvider) {
    return new InvestUpgradePlanLandingUseCaseImpl(analytics, investRepository, familyManager, featureToggleProvider);
  }
}
