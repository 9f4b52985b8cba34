/*
 * Builds AllowanceUseCase objects from nine dependencies. The constructor or create stores one
 * provider per dependency. get asks every provider for a value and passes the nine results, in a
 * fixed order, to newInstance, which calls the AllowanceUseCase constructor. AllowanceRepository
 * and AllowanceAnalytics have their own factories in this package, so one get can also build a
 * fresh repository and analytics object when those providers are such factories.
 */
package me.greenlight.allowance;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.invest.InvestProfileConfig;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;
import me.greenlight.platform.refresh.repository.RulesRepository;

public final class AllowanceUseCase_Factory implements Factory<AllowanceUseCase> {
  /**
   * Schedulers come first in every parameter list here, and the use case constructor receives them
   * in that first position.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  /**
   * Source of AllowanceRepository, which AllowanceRepository_Factory can build from a ChoresApi.
   */
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<InvestProfileConfig> investProfileConfigProvider;

  private final Provider<BottomNavConfig> bottomNavConfigProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Source of AllowanceAnalytics, which AllowanceAnalytics_Factory can build from Analytics and a
   * ResourceProvider.
   */
  private final Provider<AllowanceAnalytics> allowanceAnalyticsProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  /**
   * All nine parameters have distinct Provider types, so a reordered argument list is rejected at
   * compile time rather than silently mixing up dependencies.
   */
  public AllowanceUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<InvestProfileConfig> investProfileConfigProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AllowanceAnalytics> allowanceAnalyticsProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.investProfileConfigProvider = investProfileConfigProvider;
    this.bottomNavConfigProvider = bottomNavConfigProvider;
    this.resourceProvider = resourceProvider;
    this.allowanceAnalyticsProvider = allowanceAnalyticsProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
  }

  @Override
  public AllowanceUseCase get() {
    // Java evaluates these arguments left to right. If one provider throws, the providers after it
    // are never asked and no use case is built. The order must match newInstance exactly, from
    // schedulers through the account management repository.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), rulesRepositoryProvider.get(), allowanceRepositoryProvider.get(), investProfileConfigProvider.get(), bottomNavConfigProvider.get(), resourceProvider.get(), allowanceAnalyticsProvider.get(), accountManagementRepositoryProvider.get());
  }

  public static AllowanceUseCase_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<InvestProfileConfig> investProfileConfigProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AllowanceAnalytics> allowanceAnalyticsProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider) {
    // create adds nothing beyond the constructor. It exists so callers can obtain the factory
    // through a static method with the same argument order.
    return new AllowanceUseCase_Factory(schedulersProvider, familyManagerProvider, rulesRepositoryProvider, allowanceRepositoryProvider, investProfileConfigProvider, bottomNavConfigProvider, resourceProvider, allowanceAnalyticsProvider, accountManagementRepositoryProvider);
  }

  /**
   * Skips the providers entirely, for a caller that already holds all nine values. The arguments
   * go straight to the AllowanceUseCase constructor in the same order.
   */
  public static AllowanceUseCase newInstance(SchedulersProvider schedulers,
      FamilyManager familyManager, RulesRepository rulesRepository,
      AllowanceRepository allowanceRepository, InvestProfileConfig investProfileConfig,
      BottomNavConfig bottomNavConfig, ResourceProvider resourceProvider,
      AllowanceAnalytics allowanceAnalytics,
      AccountManagementRepository accountManagementRepository) {
    return new AllowanceUseCase(schedulers, familyManager, rulesRepository, allowanceRepository, investProfileConfig, bottomNavConfig, resourceProvider, allowanceAnalytics, accountManagementRepository);
  }
}
