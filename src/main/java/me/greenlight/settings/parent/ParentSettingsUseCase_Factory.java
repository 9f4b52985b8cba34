/*
 * Builds ParentSettingsUseCase objects from eight injected dependencies. It keeps one Provider per
 * constructor argument; get resolves them all and passes the values to newInstance, which calls
 * the constructor. The static create and newInstance methods give other code the same two steps
 * without going through an instance.
 */
package me.greenlight.settings.parent;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserRepository;

/**
 * No instance is cached, so each get call builds a new use case.
 */
public final class ParentSettingsUseCase_Factory implements Factory<ParentSettingsUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SettingsUseCaseHelper> settingsUseCaseHelperProvider;

  private final Provider<Settings> settingsProvider;

  public ParentSettingsUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SettingsUseCaseHelper> settingsUseCaseHelperProvider,
      Provider<Settings> settingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.settingsUseCaseHelperProvider = settingsUseCaseHelperProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Providers are resolved left to right, in the constructor's parameter order; each one is asked
   * exactly once per call.
   */
  @Override
  public ParentSettingsUseCase get() {
    return newInstance(analyticsProvider.get(), familyManagerProvider.get(), deviceAuthenticationProvider.get(), userRepositoryProvider.get(), schedulersProvider.get(), featureToggleProvider.get(), settingsUseCaseHelperProvider.get(), settingsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static ParentSettingsUseCase_Factory create(Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SettingsUseCaseHelper> settingsUseCaseHelperProvider,
      Provider<Settings> settingsProvider) {
    return new ParentSettingsUseCase_Factory(analyticsProvider, familyManagerProvider, deviceAuthenticationProvider, userRepositoryProvider, schedulersProvider, featureToggleProvider, settingsUseCaseHelperProvider, settingsProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, so the signature must change along
   * with the constructor's parameter list.
   */
  public static ParentSettingsUseCase newInstance(Analytics analytics,
      FamilyManager familyManager, DeviceAuthentication deviceAuthentication,
      UserRepository userRepository, SchedulersProvider schedulers,
      FeatureToggleProvider featureToggleProvider, SettingsUseCaseHelper settingsUseCaseHelper,
      Settings settings) {
    return new ParentSettingsUseCase(analytics, familyManager, deviceAuthentication, userRepository, schedulers, featureToggleProvider, settingsUseCaseHelper, settings);
  }
}
