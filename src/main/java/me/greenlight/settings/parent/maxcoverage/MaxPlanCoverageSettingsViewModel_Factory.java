/*
 * Builds MaxPlanCoverageSettingsViewModel objects for Dagger from a MaxPlanCoverageSettingsUseCase
 * provider. Each get reads that provider and passes the result to newInstance, so every call
 * yields a new view model. Whether the use case inside is shared depends on how its own binding is
 * scoped.
 */
package me.greenlight.settings.parent.maxcoverage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaxPlanCoverageSettingsViewModel_Factory implements Factory<MaxPlanCoverageSettingsViewModel> {
  private final Provider<MaxPlanCoverageSettingsUseCase> useCaseProvider;

  public MaxPlanCoverageSettingsViewModel_Factory(
      Provider<MaxPlanCoverageSettingsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MaxPlanCoverageSettingsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static MaxPlanCoverageSettingsViewModel_Factory create(
      Provider<MaxPlanCoverageSettingsUseCase> useCaseProvider) {
    return new MaxPlanCoverageSettingsViewModel_Factory(useCaseProvider);
  }

  public static MaxPlanCoverageSettingsViewModel newInstance(
      MaxPlanCoverageSettingsUseCase useCase) {
    return new MaxPlanCoverageSettingsViewModel(useCase);
  }
}
