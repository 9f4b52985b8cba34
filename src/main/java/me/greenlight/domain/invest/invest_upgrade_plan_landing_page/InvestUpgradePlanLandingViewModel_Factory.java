/*
 * Supplies the landing view model, built from a single use case provider. get pulls the use case
 * and passes it to newInstance, which runs the constructor, and create only wraps the provider.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestUpgradePlanLandingViewModel_Factory implements Factory<InvestUpgradePlanLandingViewModel> {
  private final Provider<InvestUpgradePlanLandingUseCase> useCaseProvider;

  public InvestUpgradePlanLandingViewModel_Factory(
      Provider<InvestUpgradePlanLandingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InvestUpgradePlanLandingViewModel get() {
    // Each call yields a new view model, and its lifetime is left to whatever holds the result.
    return newInstance(useCaseProvider.get());
  }

  public static InvestUpgradePlanLandingViewModel_Factory create(
      Provider<InvestUpgradePlanLandingUseCase> useCaseProvider) {
    return new InvestUpgradePlanLandingViewModel_Factory(useCaseProvider);
  }

  public static InvestUpgradePlanLandingViewModel newInstance(
      InvestUpgradePlanLandingUseCase useCase) {
    return new InvestUpgradePlanLandingViewModel(useCase);
  }
}
