/*
 * Builds SosSentViewModel instances from ten dependencies: repositories for location, user and
 * safety data, saved state, safety context, a feature toggle, settings, general and SOS analytics,
 * and schedulers. create stores ten providers in a new factory. get resolves every provider once,
 * in field order, and forwards the results to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready values, skipping the providers.
 */
package me.greenlight.safety.sos.sent;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.repository.UserRepository;
import me.greenlight.safety.SafetyRepository;
import me.greenlight.safety.core.analytics.SafetyContext;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;
import me.greenlight.safety.familylocationsharing.repository.SafetyLocationRepository;
import me.greenlight.safety.sos.analytics.SosAnalytics;

/**
 * The factory holds only the providers and no other state, so one factory can serve any number of
 * get calls.
 */
public final class SosSentViewModel_Factory implements Factory<SosSentViewModel> {
  private final Provider<SafetyLocationRepository> safetyLocationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The SavedStateHandle comes through a provider like the other dependencies, so each view model
   * gets whatever handle the provider yields at the moment it is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  private final Provider<SafetyRepository> safetyRepositoryProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SosAnalytics> sosAnalyticsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public SosSentViewModel_Factory(Provider<SafetyLocationRepository> safetyLocationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SafetyContext> safetyContextProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.safetyLocationRepositoryProvider = safetyLocationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.sosAnalyticsProvider = sosAnalyticsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SosSentViewModel get() {
    // For example, two calls to get perform twenty provider lookups, ten each, and return two
    // distinct view models, because newInstance always constructs a new one. Any sharing of the
    // arguments comes only from how the providers are scoped.
    return newInstance(safetyLocationRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get(), safetyContextProvider.get(), safetyRepositoryProvider.get(), safetyFeatureToggleProvider.get(), settingsProvider.get(), analyticsProvider.get(), sosAnalyticsProvider.get(), schedulersProvider.get());
  }

  public static SosSentViewModel_Factory create(
      Provider<SafetyLocationRepository> safetyLocationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SafetyContext> safetyContextProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Each create call builds a new factory, and nothing is cached across calls.
    return new SosSentViewModel_Factory(safetyLocationRepositoryProvider, userRepositoryProvider, savedStateHandleProvider, safetyContextProvider, safetyRepositoryProvider, safetyFeatureToggleProvider, settingsProvider, analyticsProvider, sosAnalyticsProvider, schedulersProvider);
  }

  public static SosSentViewModel newInstance(SafetyLocationRepository safetyLocationRepository,
      UserRepository userRepository, SavedStateHandle savedStateHandle,
      SafetyContext safetyContext, SafetyRepository safetyRepository,
      SafetyFeatureToggle safetyFeatureToggle, Settings settings, Analytics analytics,
      SosAnalytics sosAnalytics, SchedulersProvider schedulersProvider) {
    // Arguments are passed by position in the constructor's parameter order. Adding or reordering
    // a dependency therefore means updating the fields, the constructor, create, get and this call
    // together.
    return new SosSentViewModel(safetyLocationRepository, userRepository, savedStateHandle, safetyContext, safetyRepository, safetyFeatureToggle, settings, analytics, sosAnalytics, schedulersProvider);
  }
}
