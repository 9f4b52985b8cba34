/*
 * Supplies RegistrationCompleteViewModel to Dagger from five providers: schedulers, settings,
 * resources, analytics and feature toggles. create wraps the providers, and get resolves each one.
 * The resolved values go to newInstance, which calls the view model constructor with them in the
 * same order.
 */
package me.greenlight.onboarding.registrationcomplete;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationCompleteViewModel_Factory implements Factory<RegistrationCompleteViewModel> {
  // Each dependency is held as an unresolved provider, so nothing is fetched until a view model is
  // requested through get.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public RegistrationCompleteViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Settings> settingsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Analytics> analyticsProvider, Provider<FeatureToggleProvider> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.settingsProvider = settingsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public RegistrationCompleteViewModel get() {
    // Providers are resolved left to right in constructor order. If any provider throws, no view
    // model is built and the exception reaches the caller.
    return newInstance(schedulersProvider.get(), settingsProvider.get(), resourceProvider.get(), analyticsProvider.get(), featureToggleProvider.get());
  }

  public static RegistrationCompleteViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new RegistrationCompleteViewModel_Factory(schedulersProvider, settingsProvider, resourceProvider, analyticsProvider, featureToggleProvider);
  }

  // Lets callers that already hold the five values build the view model directly without
  // providers. The argument order must match the view model constructor.
  public static RegistrationCompleteViewModel newInstance(SchedulersProvider schedulersProvider,
      Settings settings, ResourceProvider resourceProvider, Analytics analytics,
      FeatureToggleProvider featureToggleProvider) {
    return new RegistrationCompleteViewModel(schedulersProvider, settings, resourceProvider, analytics, featureToggleProvider);
  }
}
