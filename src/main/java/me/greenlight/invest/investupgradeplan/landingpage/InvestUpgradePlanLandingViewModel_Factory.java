/*
 * Supplies InvestUpgradePlanLandingViewModel instances to Dagger. The held provider is typed to
 * the InvestUpgradePlanLandingUseCase interface, so the binding behind that provider decides which
 * implementation the view model receives.
 */
package me.greenlight.invest.investupgradeplan.landingpage;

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
    // One use case is requested and one new view model is built per call.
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
