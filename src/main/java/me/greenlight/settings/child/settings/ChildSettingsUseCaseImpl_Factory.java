/*
 * Builds ChildSettingsUseCaseImpl objects for Dagger by drawing eight dependencies from their
 * Providers and passing them to the constructor. get resolves every Provider on each call and
 * delegates to newInstance, so each request yields a new use case unless a scope wraps this
 * factory. create and the public constructor are two equal ways to build the factory. newInstance
 * bypasses the Providers for a caller that already holds the dependencies.
 */
package me.greenlight.settings.child.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository;
import me.greenlight.platform.refresh.repository.UserRepository;
import me.greenlight.settings.parent.SettingsUseCaseHelper;

public final class ChildSettingsUseCaseImpl_Factory implements Factory<ChildSettingsUseCaseImpl> {
  /**
   * Stored unresolved, like the other seven, so nothing is created before get is called.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserActionFeaturesRepository> userActionRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Supplies a SettingsUseCaseHelper from the parent settings package, which the child use case
   * receives alongside its own dependencies.
   */
  private final Provider<SettingsUseCaseHelper> settingHelperProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChildSettingsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserActionFeaturesRepository> userActionRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<SettingsUseCaseHelper> settingHelperProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userActionRepositoryProvider = userActionRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.settingHelperProvider = settingHelperProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChildSettingsUseCaseImpl get() {
    // The arguments follow newInstance's parameter order: schedulers, user repository,
    // action-features repository, family manager, settings, helper, feature toggles, analytics.
    // All eight types differ, so swapping two of them would fail to compile instead of miswiring.
    return newInstance(schedulersProvider.get(), userRepositoryProvider.get(), userActionRepositoryProvider.get(), familyManagerProvider.get(), settingsProvider.get(), settingHelperProvider.get(), featureToggleProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It resolves nothing until get is called.
   */
  public static ChildSettingsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserActionFeaturesRepository> userActionRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<SettingsUseCaseHelper> settingHelperProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Analytics> analyticsProvider) {
    return new ChildSettingsUseCaseImpl_Factory(schedulersProvider, userRepositoryProvider, userActionRepositoryProvider, familyManagerProvider, settingsProvider, settingHelperProvider, featureToggleProvider, analyticsProvider);
  }

  /**
   * Calls the use case constructor directly and performs no null checks of its own.
   */
  public static ChildSettingsUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      UserRepository userRepository, UserActionFeaturesRepository userActionRepository,
      FamilyManager familyManager, Settings settings, SettingsUseCaseHelper settingHelper,
      FeatureToggleProvider featureToggleProvider, Analytics analytics) {
    return new ChildSettingsUseCaseImpl(schedulersProvider, userRepository, userActionRepository, familyManager, settings, settingHelper, featureToggleProvider, analytics);
  }
}
