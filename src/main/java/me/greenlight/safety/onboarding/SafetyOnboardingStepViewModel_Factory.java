/*
 * Builds SafetyOnboardingStepViewModel instances from eight Providers captured at construction.
 * These cover three analytics sources, a safety context, settings, resources, a SavedStateHandle
 * and schedulers. Each get() reads every Provider once, in declaration order, and forwards the
 * values to newInstance, which calls the view model constructor with the same ordering. create is
 * a static equivalent of the constructor. newInstance allows construction from already resolved
 * objects. No view model is cached, so every get() returns a separate instance.
 */
package me.greenlight.safety.onboarding;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.safety.core.analytics.SafetyContext;
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics;
import me.greenlight.safety.sos.analytics.SosAnalytics;

public final class SafetyOnboardingStepViewModel_Factory implements Factory<SafetyOnboardingStepViewModel> {
  /**
   * The SOS analytics and family-location-sharing analytics are injected as separate types,
   * alongside the general Analytics below.
   */
  private final Provider<SosAnalytics> sosAnalyticsProvider;

  private final Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Unlike the other fields, this name lacks the type-derived Provider suffix pattern and matches
   * the ResourceProvider type it supplies.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Stores the Providers without calling them; resolution is deferred to get().
   */
  public SafetyOnboardingStepViewModel_Factory(Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<SafetyContext> safetyContextProvider,
      Provider<Settings> settingsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.sosAnalyticsProvider = sosAnalyticsProvider;
    this.flsAnalyticsProvider = flsAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.settingsProvider = settingsProvider;
    this.resourceProvider = resourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SafetyOnboardingStepViewModel get() {
    // All eight Providers are queried on every call. If one of them throws, the constructor is not
    // reached and no partially built view model exists.
    return newInstance(sosAnalyticsProvider.get(), flsAnalyticsProvider.get(), analyticsProvider.get(), safetyContextProvider.get(), settingsProvider.get(), resourceProvider.get(), savedStateHandleProvider.get(), schedulersProvider.get());
  }

  public static SafetyOnboardingStepViewModel_Factory create(
      Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<SafetyContext> safetyContextProvider,
      Provider<Settings> settingsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SafetyOnboardingStepViewModel_Factory(sosAnalyticsProvider, flsAnalyticsProvider, analyticsProvider, safetyContextProvider, settingsProvider, resourceProvider, savedStateHandleProvider, schedulersProvider);
  }

  /**
   * Accepts concrete dependencies in the constructor's parameter order, so a caller holding them
   * can build the view model without Providers.
   */
  public static SafetyOnboardingStepViewModel newInstance(SosAnalytics sosAnalytics,
      FamilyLocationSharingAnalytics flsAnalytics, Analytics analytics,
      SafetyContext safetyContext, Settings settings, ResourceProvider resourceProvider,
      SavedStateHandle savedStateHandle, SchedulersProvider schedulersProvider) {
    return new SafetyOnboardingStepViewModel(sosAnalytics, flsAnalytics, analytics, safetyContext, settings, resourceProvider, savedStateHandle, schedulersProvider);
  }
}
