/*
 * Builds SelectToCoreEntryViewModel instances from two providers. get() fetches a PlanAnalytics
 * and a FamilyManager and passes them to newInstance, which calls the constructor. create() only
 * stores the providers, so nothing is fetched until get() runs.
 */
package me.greenlight.plan.v2.selecttocore;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.plan.v2.PlanAnalytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class SelectToCoreEntryViewModel_Factory implements Factory<SelectToCoreEntryViewModel> {
  private final Provider<PlanAnalytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public SelectToCoreEntryViewModel_Factory(Provider<PlanAnalytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public SelectToCoreEntryViewModel get() {
    // Each call fetches from both providers again and returns a new view model; nothing is cached
    // here.
    return newInstance(analyticsProvider.get(), familyManagerProvider.get());
  }

  public static SelectToCoreEntryViewModel_Factory create(
      Provider<PlanAnalytics> analyticsProvider, Provider<FamilyManager> familyManagerProvider) {
    return new SelectToCoreEntryViewModel_Factory(analyticsProvider, familyManagerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without any Provider;
   * the argument order follows the constructor.
   */
  public static SelectToCoreEntryViewModel newInstance(PlanAnalytics analytics,
      FamilyManager familyManager) {
    return new SelectToCoreEntryViewModel(analytics, familyManager);
  }
}
