/*
 * Builds CrashDetectionSettingsViewModel instances from seven Dagger providers, one for each
 * constructor argument. create or the constructor stores the providers. Each get call then pulls
 * one value from every provider and passes them, in constructor order, to newInstance, which runs
 * the ViewModel constructor. newInstance can also be called directly with values already in hand,
 * which bypasses the providers.
 */
package me.greenlight.safety.crashdetection.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.safety.core.analytics.SafetyContext;
import me.greenlight.safety.crashdetection.config.CrashDetection;
import me.greenlight.safety.crashdetection.config.CrashDetectionSettings;
import me.greenlight.safety.profile.repository.SafetyProfileRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrashDetectionSettingsViewModel_Factory implements Factory<CrashDetectionSettingsViewModel> {
  // Providers are kept instead of resolved values, so building a ViewModel is put off until get is
  // called, and each get call asks every provider again.
  private final Provider<CrashDetectionSettings> crashDetectionSettingsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  private final Provider<CrashDetection> crashDetectionProvider;

  private final Provider<SafetyProfileRepository> safetyProfileRepositoryProvider;

  // This field is a javax.inject.Provider whose value is a SchedulersProvider; the two uses of the
  // word are different things.
  private final Provider<SchedulersProvider> schedulersProvider;

  public CrashDetectionSettingsViewModel_Factory(
      Provider<CrashDetectionSettings> crashDetectionSettingsProvider,
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<SafetyContext> safetyContextProvider,
      Provider<CrashDetection> crashDetectionProvider,
      Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.crashDetectionSettingsProvider = crashDetectionSettingsProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.crashDetectionProvider = crashDetectionProvider;
    this.safetyProfileRepositoryProvider = safetyProfileRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  // Each call builds a new CrashDetectionSettingsViewModel. The providers are queried left to
  // right in the argument list, and an exception from any of them ends the call before the
  // constructor runs.
  @Override
  public CrashDetectionSettingsViewModel get() {
    return newInstance(crashDetectionSettingsProvider.get(), settingsProvider.get(), analyticsProvider.get(), safetyContextProvider.get(), crashDetectionProvider.get(), safetyProfileRepositoryProvider.get(), schedulersProvider.get());
  }

  // A static counterpart of the constructor. It only stores the providers and resolves none of
  // them, so it can be called before any dependency is ready.
  public static CrashDetectionSettingsViewModel_Factory create(
      Provider<CrashDetectionSettings> crashDetectionSettingsProvider,
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<SafetyContext> safetyContextProvider,
      Provider<CrashDetection> crashDetectionProvider,
      Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CrashDetectionSettingsViewModel_Factory(crashDetectionSettingsProvider, settingsProvider, analyticsProvider, safetyContextProvider, crashDetectionProvider, safetyProfileRepositoryProvider, schedulersProvider);
  }

  // The parameter order here must match the CrashDetectionSettingsViewModel constructor exactly.
  // Several parameters could be swapped by mistake without a type error only where types repeat,
  // and none repeat here, so a reorder would fail to compile.
  public static CrashDetectionSettingsViewModel newInstance(
      CrashDetectionSettings crashDetectionSettings, Settings settings, Analytics analytics,
      SafetyContext safetyContext, CrashDetection crashDetection,
      SafetyProfileRepository safetyProfileRepository, SchedulersProvider schedulersProvider) {
    return new CrashDetectionSettingsViewModel(crashDetectionSettings, settings, analytics, safetyContext, crashDetection, safetyProfileRepository, schedulersProvider);
  }
}
