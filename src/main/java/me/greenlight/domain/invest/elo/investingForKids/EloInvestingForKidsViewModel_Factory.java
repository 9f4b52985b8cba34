/*
 * Supplies EloInvestingForKidsViewModel instances built from five dependencies. The constructor
 * and create only store providers; the providers are read only when get() runs, and get() forwards
 * their values in a fixed order to newInstance, which calls the view model's constructor.
 */
package me.greenlight.domain.invest.elo.investingForKids;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository;

public final class EloInvestingForKidsViewModel_Factory implements Factory<EloInvestingForKidsViewModel> {
  /**
   * Holds a Provider of SchedulersProvider; unlike the other four fields, its name carries no
   * extra Provider suffix, so schedulersProvider.get() yields the SchedulersProvider itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<UserActionFeaturesRepository> userActionRepositoryProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public EloInvestingForKidsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<UserActionFeaturesRepository> userActionRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider, Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.userActionRepositoryProvider = userActionRepositoryProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EloInvestingForKidsViewModel get() {
    // Every call creates a new view model and reads all five providers again; because the
    // parameter types all differ, reordering the arguments here or in newInstance fails to compile
    // instead of mixing dependencies up.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), userActionRepositoryProvider.get(), investRepositoryProvider.get(), analyticsProvider.get());
  }

  public static EloInvestingForKidsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<UserActionFeaturesRepository> userActionRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new EloInvestingForKidsViewModel_Factory(schedulersProvider, familyManagerProvider, userActionRepositoryProvider, investRepositoryProvider, analyticsProvider);
  }

  /**
   * Lets callers build the view model from ready instances without any Provider wrapping, for
   * example in a test.
   */
  public static EloInvestingForKidsViewModel newInstance(SchedulersProvider schedulersProvider,
      FamilyManager familyManager, UserActionFeaturesRepository userActionRepository,
      InvestRepository investRepository, Analytics analytics) {
    return new EloInvestingForKidsViewModel(schedulersProvider, familyManager, userActionRepository, investRepository, analytics);
  }
}
