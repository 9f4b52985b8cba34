/*
 * Creates ChildActivationViewModel instances for Dagger from six Providers, one per constructor
 * parameter. Each get() call resolves all six in constructor order and passes them to
 * newInstance(), which calls the view model constructor. Nothing is cached, so every get() yields
 * a new view model.
 */
package me.greenlight.safety.onboarding.activationrequest;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics;
import me.greenlight.safety.sos.analytics.SosAnalytics;

public final class ChildActivationViewModel_Factory implements Factory<ChildActivationViewModel> {
  private final Provider<SosAnalytics> sosAnalyticsProvider;

  private final Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<SafetySharedPreferences> safetySharedPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Holds a Provider<SchedulersProvider>, so get() on it yields the SchedulersProvider itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Stores the providers without calling them, so dependencies such as FamilyManager are not
   * resolved until get().
   */
  public ChildActivationViewModel_Factory(Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.sosAnalyticsProvider = sosAnalyticsProvider;
    this.flsAnalyticsProvider = flsAnalyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ChildActivationViewModel get() {
    // Arguments are evaluated left to right. If familyManagerProvider throws, the preferences,
    // SavedStateHandle and schedulers providers are never called and no view model is returned.
    return newInstance(sosAnalyticsProvider.get(), flsAnalyticsProvider.get(), familyManagerProvider.get(), safetySharedPreferencesProvider.get(), savedStateHandleProvider.get(), schedulersProvider.get());
  }

  /**
   * Static wrapper over the constructor with no added checks and no caching.
   */
  public static ChildActivationViewModel_Factory create(
      Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ChildActivationViewModel_Factory(sosAnalyticsProvider, flsAnalyticsProvider, familyManagerProvider, safetySharedPreferencesProvider, savedStateHandleProvider, schedulersProvider);
  }

  /**
   * Builds the view model from already resolved values. Its parameter order must track the
   * ChildActivationViewModel constructor, and so must the order in get() and create().
   */
  public static ChildActivationViewModel newInstance(SosAnalytics sosAnalytics,
      FamilyLocationSharingAnalytics flsAnalytics, FamilyManager familyManager,
      SafetySharedPreferences safetySharedPreferences, SavedStateHandle savedStateHandle,
      SchedulersProvider schedulersProvider) {
    return new ChildActivationViewModel(sosAnalytics, flsAnalytics, familyManager, safetySharedPreferences, savedStateHandle, schedulersProvider);
  }
}
