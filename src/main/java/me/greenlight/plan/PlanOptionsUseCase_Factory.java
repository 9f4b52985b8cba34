/*
 * Builds PlanOptionsUseCase objects from five providers held as fields. The constructor only
 * stores the providers. get resolves each provider in constructor-argument order and hands the
 * results to newInstance, which calls the use case constructor. create wraps a set of providers
 * into a factory, and newInstance alone serves callers who already hold the dependencies.
 */
package me.greenlight.plan;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;

public final class PlanOptionsUseCase_Factory implements Factory<PlanOptionsUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  public PlanOptionsUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<PlanRepository> planRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  public PlanOptionsUseCase get() {
    // Each call resolves all five providers afresh and constructs a new use case, so any sharing
    // of dependencies between results depends only on what each provider returns; the argument
    // order must match newInstance's parameters.
    return newInstance(schedulersProvider.get(), accountManagementRepositoryProvider.get(), familyManagerProvider.get(), featureToggleProvider.get(), planRepositoryProvider.get());
  }

  public static PlanOptionsUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<PlanRepository> planRepositoryProvider) {
    return new PlanOptionsUseCase_Factory(schedulersProvider, accountManagementRepositoryProvider, familyManagerProvider, featureToggleProvider, planRepositoryProvider);
  }

  /**
   * Parameter order mirrors the PlanOptionsUseCase constructor and the order in which get resolves
   * providers, so all three must change together when a dependency is added or removed.
   */
  public static PlanOptionsUseCase newInstance(SchedulersProvider schedulersProvider,
      AccountManagementRepository accountManagementRepository, FamilyManager familyManager,
      FeatureToggleProvider featureToggleProvider, PlanRepository planRepository) {
    return new PlanOptionsUseCase(schedulersProvider, accountManagementRepository, familyManager, featureToggleProvider, planRepository);
  }
}
