/*
 * Builds EloInvestingForKidsViewModel instances for Dagger from five providers. The constructor
 * and create only store the providers. Nothing is resolved until get runs; get fetches one value
 * from each provider and hands them to newInstance, which calls the view model constructor. Each
 * get call therefore makes a new view model.
 */
package me.greenlight.invest.elo.investingForKids;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.invest.dependencies.repository.UserActionFeaturesRepositoryInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class EloInvestingForKidsViewModel_Factory implements Factory<EloInvestingForKidsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<UserActionFeaturesRepositoryInterface> userActionRepositoryProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers without calling them, so building this factory never asks for any
   * dependency.
   */
  public EloInvestingForKidsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<UserActionFeaturesRepositoryInterface> userActionRepositoryProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.userActionRepositoryProvider = userActionRepositoryProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EloInvestingForKidsViewModel get() {
    // Resolves the providers in parameter order, schedulers first and analytics last. An exception
    // from any provider aborts creation, and no view model is returned.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), userActionRepositoryProvider.get(), investRepositoryProvider.get(), analyticsProvider.get());
  }

  public static EloInvestingForKidsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<UserActionFeaturesRepositoryInterface> userActionRepositoryProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new EloInvestingForKidsViewModel_Factory(schedulersProvider, familyManagerProvider, userActionRepositoryProvider, investRepositoryProvider, analyticsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds the objects can build the
   * view model without providers. The argument order must match the view model constructor;
   * because all five types differ, swapping two arguments fails to compile.
   */
  public static EloInvestingForKidsViewModel newInstance(SchedulersProvider schedulersProvider,
      FamilyManagerInterface familyManagerInterface,
      UserActionFeaturesRepositoryInterface userActionFeaturesRepositoryInterface,
      InvestRepositoryInterface investRepositoryInterface, Analytics analytics) {
    return new EloInvestingForKidsViewModel(schedulersProvider, familyManagerInterface, userActionFeaturesRepositoryInterface, investRepositoryInterface, analytics);
  }
}
