/*
 * Builds FinishChildSetupInfoViewModel instances from three providers: schedulers, family manager
 * and analytics. The factory holds the providers, and on each get it resolves all three and passes
 * them to newInstance, which calls the view model's constructor in that argument order. create is
 * the static entry point that wraps the providers in a new factory.
 */
package me.greenlight.domain.dashboard.onboarding.child.info;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class FinishChildSetupInfoViewModel_Factory implements Factory<FinishChildSetupInfoViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public FinishChildSetupInfoViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FinishChildSetupInfoViewModel get() {
    // A new view model is constructed on every get call, and the providers are resolved in
    // constructor order.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), analyticsProvider.get());
  }

  public static FinishChildSetupInfoViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new FinishChildSetupInfoViewModel_Factory(schedulersProvider, familyManagerProvider, analyticsProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static FinishChildSetupInfoViewModel newInstance(SchedulersProvider schedulersProvider,
      FamilyManager familyManager, Analytics analytics) {
    return new FinishChildSetupInfoViewModel(schedulersProvider, familyManager, analytics);
  }
}
