/*
 * Builds InvestProfileSetUpUseCase instances from providers of the invest repository, analytics,
 * family manager, settings and feature toggles. The constructor and create only keep the
 * providers. get resolves all five and passes them to newInstance, which invokes the use case
 * constructor. A fresh use case comes back from each get call.
 */
package me.greenlight.domain.invest.investprofilesetup;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestProfileSetUpUseCase_Factory implements Factory<InvestProfileSetUpUseCase> {
  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public InvestProfileSetUpUseCase_Factory(Provider<InvestRepository> investRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<Settings> settingsProvider, Provider<FeatureToggleProvider> featureToggleProvider) {
    this.investRepositoryProvider = investRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public InvestProfileSetUpUseCase get() {
    return newInstance(investRepositoryProvider.get(), analyticsProvider.get(), familyManagerProvider.get(), settingsProvider.get(), featureToggleProvider.get());
  }

  /**
   * No provider is called here.
   */
  public static InvestProfileSetUpUseCase_Factory create(
      Provider<InvestRepository> investRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new InvestProfileSetUpUseCase_Factory(investRepositoryProvider, analyticsProvider, familyManagerProvider, settingsProvider, featureToggleProvider);
  }

  /**
   * The argument order mirrors the constructor, so reordering the constructor's parameters means
   * reordering these and the get call together.
   */
  public static InvestProfileSetUpUseCase newInstance(InvestRepository investRepository,
      Analytics analytics, FamilyManager familyManager, Settings settings,
      FeatureToggleProvider featureToggleProvider) {
    return new InvestProfileSetUpUseCase(investRepository, analytics, familyManager, settings, featureToggleProvider);
  }
}
