/*
 * Builds ChildLoginCreationOptionsViewModel instances from the same three dependencies as the
 * finish-setup view model factory: schedulers, family manager and analytics. Providers are stored
 * at construction; each get resolves them and hands them to newInstance, which calls the view
 * model's constructor in that order. create wraps a given set of providers in a new factory.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class ChildLoginCreationOptionsViewModel_Factory implements Factory<ChildLoginCreationOptionsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChildLoginCreationOptionsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChildLoginCreationOptionsViewModel get() {
    // Each call yields a separate view model; if any provider throws on get, no view model is
    // built.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), analyticsProvider.get());
  }

  public static ChildLoginCreationOptionsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider) {
    return new ChildLoginCreationOptionsViewModel_Factory(schedulersProvider, familyManagerProvider, analyticsProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies.
   */
  public static ChildLoginCreationOptionsViewModel newInstance(SchedulersProvider schedulersProvider,
      FamilyManager familyManager, Analytics analytics) {
    return new ChildLoginCreationOptionsViewModel(schedulersProvider, familyManager, analytics);
  }
}
