/*
 * Builds InviteChildQRCodeViewModel instances for Dagger from five dependency Providers.
 * Construction only stores the Providers. Each get() resolves all five and forwards them through
 * newInstance to the view model constructor. create is the static wiring entry point, and
 * newInstance serves callers that already hold resolved dependencies.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.share;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.dashboard.onboarding.child.info.SetupLoginPreferences;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository;

public final class InviteChildQRCodeViewModel_Factory implements Factory<InviteChildQRCodeViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider;

  private final Provider<SetupLoginPreferences> setupLoginSharedPreferencesProvider;

  public InviteChildQRCodeViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<SetupLoginPreferences> setupLoginSharedPreferencesProvider) {
    // Providers are stored, not resolved, so no dependency is created until get() runs.
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.userActionFeaturesRepositoryProvider = userActionFeaturesRepositoryProvider;
    this.setupLoginSharedPreferencesProvider = setupLoginSharedPreferencesProvider;
  }

  @Override
  public InviteChildQRCodeViewModel get() {
    // Nothing is cached: each call yields a new view model, while the resolved dependencies may be
    // shared if their bindings are scoped. The argument order (schedulers, analytics, family
    // manager, features repository, preferences) must follow the constructor's parameters.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), familyManagerProvider.get(), userActionFeaturesRepositoryProvider.get(), setupLoginSharedPreferencesProvider.get());
  }

  public static InviteChildQRCodeViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<SetupLoginPreferences> setupLoginSharedPreferencesProvider) {
    return new InviteChildQRCodeViewModel_Factory(schedulersProvider, analyticsProvider, familyManagerProvider, userActionFeaturesRepositoryProvider, setupLoginSharedPreferencesProvider);
  }

  /**
   * Skips the Provider layer; every argument, null included, reaches the constructor unchecked.
   */
  public static InviteChildQRCodeViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, FamilyManager familyManager,
      UserActionFeaturesRepository userActionFeaturesRepository,
      SetupLoginPreferences setupLoginPreferences) {
    return new InviteChildQRCodeViewModel(schedulersProvider, analytics, familyManager, userActionFeaturesRepository, setupLoginPreferences);
  }
}
