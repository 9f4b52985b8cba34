/*
 * Builds ChildSettingsProfileUseCaseImpl objects for Dagger from six Providers, among them a
 * VendorsStatusManager drawn from the app package. get resolves every Provider on each call and
 * forwards the results to newInstance, so each request produces a new use case unless a scope
 * wraps the factory. create and the constructor build equal factories. newInstance serves callers
 * that already hold the dependencies.
 */
package me.greenlight.settings.child.settings.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.VendorsStatusManager;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class ChildSettingsProfileUseCaseImpl_Factory implements Factory<ChildSettingsProfileUseCaseImpl> {
  /**
   * Kept unresolved, like the other five, until get runs.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<VendorsStatusManager> vendorsStatusManagerProvider;

  private final Provider<Settings> settingsProvider;

  public ChildSettingsProfileUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<VendorsStatusManager> vendorsStatusManagerProvider,
      Provider<Settings> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.vendorsStatusManagerProvider = vendorsStatusManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ChildSettingsProfileUseCaseImpl get() {
    // The argument order must follow newInstance: schedulers, family manager, user repository,
    // feature toggles, vendors status manager, settings. All six types differ, so a swap would not
    // compile.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), userRepositoryProvider.get(), featureToggleProvider.get(), vendorsStatusManagerProvider.get(), settingsProvider.get());
  }

  public static ChildSettingsProfileUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<VendorsStatusManager> vendorsStatusManagerProvider,
      Provider<Settings> settingsProvider) {
    return new ChildSettingsProfileUseCaseImpl_Factory(schedulersProvider, familyManagerProvider, userRepositoryProvider, featureToggleProvider, vendorsStatusManagerProvider, settingsProvider);
  }

  /**
   * Calls the constructor directly and adds no null checks.
   */
  public static ChildSettingsProfileUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      FamilyManager familyManager, UserRepository userRepository,
      FeatureToggleProvider featureToggleProvider,
      VendorsStatusManager vendorsStatusManager, Settings settings) {
    return new ChildSettingsProfileUseCaseImpl(schedulersProvider, familyManager, userRepository, featureToggleProvider, vendorsStatusManager, settings);
  }
}
