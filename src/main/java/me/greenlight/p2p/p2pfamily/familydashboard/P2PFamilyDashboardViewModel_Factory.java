/*
 * Builds P2PFamilyDashboardViewModel instances for Dagger. The factory holds one provider per
 * constructor argument, and on each get it resolves all three and passes them to newInstance in
 * constructor order. The static newInstance lets callers that already hold the dependencies build
 * a view model without providers.
 */
package me.greenlight.p2p.p2pfamily.familydashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.p2p.P2PFamilyRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class P2PFamilyDashboardViewModel_Factory implements Factory<P2PFamilyDashboardViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<P2PFamilyRepository> p2PFamilyRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public P2PFamilyDashboardViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<P2PFamilyRepository> p2PFamilyRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.p2PFamilyRepositoryProvider = p2PFamilyRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public P2PFamilyDashboardViewModel get() {
    // Each call resolves the providers anew and returns a new view model; nothing is cached here.
    return newInstance(schedulersProvider.get(), p2PFamilyRepositoryProvider.get(), familyManagerProvider.get());
  }

  public static P2PFamilyDashboardViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<P2PFamilyRepository> p2PFamilyRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new P2PFamilyDashboardViewModel_Factory(schedulersProvider, p2PFamilyRepositoryProvider, familyManagerProvider);
  }

  /**
   * The argument order must match the view model's constructor: schedulers, then repository, then
   * family manager.
   */
  public static P2PFamilyDashboardViewModel newInstance(SchedulersProvider schedulersProvider,
      P2PFamilyRepository p2PFamilyRepository, FamilyManager familyManager) {
    return new P2PFamilyDashboardViewModel(schedulersProvider, p2PFamilyRepository, familyManager);
  }
}
