/*
 * Builds InvestProfileSetUpUseCase objects for Dagger from six providers: schedulers, invest
 * repository, analytics, family manager, settings and the invest feature toggle. The constructor
 * or create stores the providers. get() resolves all six and passes them to newInstance, which
 * calls the use case constructor with them in that same order.
 */
package me.greenlight.invest.investprofilesetup;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.InvestFeatureToggle;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class InvestProfileSetUpUseCase_Factory implements Factory<InvestProfileSetUpUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  public InvestProfileSetUpUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.investFeatureToggleProvider = investFeatureToggleProvider;
  }

  /**
   * All six get() calls run left to right before the constructor. If one provider throws, no use
   * case is built and the providers after it are not asked. Each call returns a new use case.
   */
  @Override
  public InvestProfileSetUpUseCase get() {
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), analyticsProvider.get(), familyManagerProvider.get(), settingsProvider.get(), investFeatureToggleProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without resolving any of them.
   */
  public static InvestProfileSetUpUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider) {
    return new InvestProfileSetUpUseCase_Factory(schedulersProvider, investRepositoryProvider, analyticsProvider, familyManagerProvider, settingsProvider, investFeatureToggleProvider);
  }

  /**
   * The parameters follow the use case constructor's order, schedulers first and feature toggle
   * last. A caller that already holds the six values can build the use case here without
   * providers.
   */
  public static InvestProfileSetUpUseCase newInstance(SchedulersProvider schedulersProvider,
      InvestRepositoryInterface investRepositoryInterface, Analytics analytics,
      FamilyManagerInterface familyManagerInterface, Settings settings,
      InvestFeatureToggle investFeatureToggle) {
    return new InvestProfileSetUpUseCase(schedulersProvider, investRepositoryInterface, analytics, familyManagerInterface, settings, investFeatureToggle);
  }
}
