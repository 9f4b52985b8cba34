/*
 * Builds SkipSetupKidLoginViewModel instances for Dagger from five providers: schedulers, family
 * manager, analytics, setup login preferences and the user action features repository. The
 * constructor or create only stores the providers. get resolves one value from each, in parameter
 * order, and forwards them to newInstance, which calls the view model constructor. Nothing is
 * cached, so each get returns a new view model.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.skipsetupkidlogin;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.dashboard.onboarding.child.info.SetupLoginPreferences;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository;

public final class SkipSetupKidLoginViewModel_Factory implements Factory<SkipSetupKidLoginViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the SetupLoginPreferences object, which reaches the view model as its fourth
   * constructor argument.
   */
  private final Provider<SetupLoginPreferences> setupLoginSharedPreferencesProvider;

  private final Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider;

  public SkipSetupKidLoginViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<SetupLoginPreferences> setupLoginSharedPreferencesProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.setupLoginSharedPreferencesProvider = setupLoginSharedPreferencesProvider;
    this.userActionFeaturesRepositoryProvider = userActionFeaturesRepositoryProvider;
  }

  /**
   * If any provider's get throws, no view model is built and the providers after it are not
   * queried.
   */
  @Override
  public SkipSetupKidLoginViewModel get() {
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), analyticsProvider.get(), setupLoginSharedPreferencesProvider.get(), userActionFeaturesRepositoryProvider.get());
  }

  /**
   * A null provider is stored as is and only fails with a NullPointerException once get runs.
   */
  public static SkipSetupKidLoginViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<SetupLoginPreferences> setupLoginSharedPreferencesProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider) {
    return new SkipSetupKidLoginViewModel_Factory(schedulersProvider, familyManagerProvider, analyticsProvider, setupLoginSharedPreferencesProvider, userActionFeaturesRepositoryProvider);
  }

  /**
   * Builds a view model straight from resolved dependencies, with no providers involved, as in a
   * test.
   */
  public static SkipSetupKidLoginViewModel newInstance(SchedulersProvider schedulersProvider,
      FamilyManager familyManager, Analytics analytics,
      SetupLoginPreferences setupLoginSharedPreferences,
      UserActionFeaturesRepository userActionFeaturesRepository) {
    return new SkipSetupKidLoginViewModel(schedulersProvider, familyManager, analytics, setupLoginSharedPreferences, userActionFeaturesRepository);
  }
}
