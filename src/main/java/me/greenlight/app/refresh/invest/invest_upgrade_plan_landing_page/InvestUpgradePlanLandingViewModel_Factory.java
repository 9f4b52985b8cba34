/*
 * Builds InvestUpgradePlanLandingViewModel objects. get resolves the schedulers provider and the
 * use case from their Providers and constructs a new view model with them on every call. The use
 * case is requested by its interface type, so which implementation the view model receives depends
 * on whatever supplies useCaseProvider.
 */
package me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class InvestUpgradePlanLandingViewModel_Factory implements Factory<InvestUpgradePlanLandingViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestUpgradePlanLandingUseCase> useCaseProvider;

  public InvestUpgradePlanLandingViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestUpgradePlanLandingUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InvestUpgradePlanLandingViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static InvestUpgradePlanLandingViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestUpgradePlanLandingUseCase> useCaseProvider) {
    return new InvestUpgradePlanLandingViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Public so the view model can be built from ready values without any Provider.
   */
  public static InvestUpgradePlanLandingViewModel newInstance(SchedulersProvider schedulersProvider,
      InvestUpgradePlanLandingUseCase useCase) {
    return new InvestUpgradePlanLandingViewModel(schedulersProvider, useCase);
  }
}
