/*
 * Builds SafetySendEmergencyEventViewModel instances from eight dependencies held as Providers.
 * The constructor or create stores the providers. Each get() call resolves every provider once and
 * hands the values to newInstance, which calls the view model constructor. Each get() therefore
 * yields a new view model, while the dependencies it receives follow their providers' own scoping.
 */
package me.greenlight.safety.sendemergencyevent;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.safety.SafetyRepository;
import me.greenlight.safety.familylocationsharing.repository.SafetyLocationRepository;
import me.greenlight.safety.sos.analytics.SosAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafetySendEmergencyEventViewModel_Factory implements Factory<SafetySendEmergencyEventViewModel> {
  // Providers are stored unresolved, so no dependency is fetched until a view model is requested
  // through get().
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SosAnalytics> sosAnalyticsProvider;

  private final Provider<SafetyLocationRepository> safetyLocationRepositoryProvider;

  private final Provider<SafetyRepository> safetyRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SafetySendEmergencyEventViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<SafetyLocationRepository> safetyLocationRepositoryProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sosAnalyticsProvider = sosAnalyticsProvider;
    this.safetyLocationRepositoryProvider = safetyLocationRepositoryProvider;
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SafetySendEmergencyEventViewModel get() {
    // The arguments are resolved left to right, as Java evaluates them in that order. If one
    // provider throws, the later ones are not called and no view model is built. When adding a
    // dependency, keep this order aligned with newInstance and the view model constructor.
    return newInstance(schedulersProvider.get(), savedStateHandleProvider.get(), sosAnalyticsProvider.get(), safetyLocationRepositoryProvider.get(), safetyRepositoryProvider.get(), familyManagerProvider.get(), settingsProvider.get(), resourceProvider.get());
  }

  // This static entry point does the same as the constructor and returns a fresh factory on each
  // call.
  public static SafetySendEmergencyEventViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<SafetyLocationRepository> safetyLocationRepositoryProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SafetySendEmergencyEventViewModel_Factory(schedulersProvider, savedStateHandleProvider, sosAnalyticsProvider, safetyLocationRepositoryProvider, safetyRepositoryProvider, familyManagerProvider, settingsProvider, resourceProvider);
  }

  // Lets callers build the view model from values they already hold, skipping the providers. The
  // parameters follow the constructor's order.
  public static SafetySendEmergencyEventViewModel newInstance(SchedulersProvider schedulersProvider,
      SavedStateHandle savedStateHandle, SosAnalytics sosAnalytics,
      SafetyLocationRepository safetyLocationRepository, SafetyRepository safetyRepository,
      FamilyManager familyManager, Settings settings, ResourceProvider resourceProvider) {
    return new SafetySendEmergencyEventViewModel(schedulersProvider, savedStateHandle, sosAnalytics, safetyLocationRepository, safetyRepository, familyManager, settings, resourceProvider);
  }
}
