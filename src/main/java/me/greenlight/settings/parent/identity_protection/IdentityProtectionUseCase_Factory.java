/*
 * Builds IdentityProtectionUseCase instances from five dependency providers. get() resolves every
 * provider on each call and passes the values to newInstance, which invokes the use case
 * constructor. create() is only a static way to build the factory itself. Nothing is cached here,
 * so each get() constructs a new use case.
 */
package me.greenlight.settings.parent.identity_protection;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository;

public final class IdentityProtectionUseCase_Factory implements Factory<IdentityProtectionUseCase> {
  /**
   * Held unresolved until get(); the factory keeps no other state.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public IdentityProtectionUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<FamilyManager> familyManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.userActionFeaturesRepositoryProvider = userActionFeaturesRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public IdentityProtectionUseCase get() {
    // Providers are read left to right in constructor order: schedulers, account management
    // repository, user-action features repository, analytics, family manager. If any get() throws,
    // no use case is built.
    return newInstance(schedulersProvider.get(), accountManagementRepositoryProvider.get(), userActionFeaturesRepositoryProvider.get(), analyticsProvider.get(), familyManagerProvider.get());
  }

  public static IdentityProtectionUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<FamilyManager> familyManagerProvider) {
    return new IdentityProtectionUseCase_Factory(schedulersProvider, accountManagementRepositoryProvider, userActionFeaturesRepositoryProvider, analyticsProvider, familyManagerProvider);
  }

  /**
   * Takes already-resolved values, so a use case can be built without providers. The argument
   * order must match the IdentityProtectionUseCase constructor, and because the five types differ,
   * a reordering fails to compile.
   */
  public static IdentityProtectionUseCase newInstance(SchedulersProvider schedulers,
      AccountManagementRepository accountManagementRepository,
      UserActionFeaturesRepository userActionFeaturesRepository, Analytics analytics,
      FamilyManager familyManager) {
    return new IdentityProtectionUseCase(schedulers, accountManagementRepository, userActionFeaturesRepository, analytics, familyManager);
  }
}
