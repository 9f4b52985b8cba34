/*
 * Builds SosTriggerViewModel instances for Dagger from five providers. The constructor or create
 * stores the providers. get pulls one value from each, in constructor-parameter order, and passes
 * them to newInstance, which calls the view-model constructor. newInstance is static, so callers
 * that already hold the values can build a view model without providers.
 */
package me.greenlight.safety.sos.trigger;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.safety.SafetyRepository;
import me.greenlight.safety.sos.analytics.SosAnalytics;

public final class SosTriggerViewModel_Factory implements Factory<SosTriggerViewModel> {
  private final Provider<SafetyRepository> safetyRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<SosAnalytics> sosAnalyticsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public SosTriggerViewModel_Factory(Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<SosAnalytics> sosAnalyticsProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.sosAnalyticsProvider = sosAnalyticsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Calls get on every provider each time, so each call yields a new view model. Whether the
   * dependencies are shared depends only on how each provider is scoped.
   */
  @Override
  public SosTriggerViewModel get() {
    return newInstance(safetyRepositoryProvider.get(), settingsProvider.get(), familyManagerProvider.get(), sosAnalyticsProvider.get(), schedulersProvider.get());
  }

  public static SosTriggerViewModel_Factory create(
      Provider<SafetyRepository> safetyRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SosTriggerViewModel_Factory(safetyRepositoryProvider, settingsProvider, familyManagerProvider, sosAnalyticsProvider, schedulersProvider);
  }

  /**
   * Arguments are passed positionally, so their order must match the view-model constructor
   * exactly.
   */
  public static SosTriggerViewModel newInstance(SafetyRepository safetyRepository, Settings settings,
      FamilyManager familyManager, SosAnalytics sosAnalytics, SchedulersProvider schedulersProvider) {
    return new SosTriggerViewModel(safetyRepository, settings, familyManager, sosAnalytics, schedulersProvider);
  }
}
