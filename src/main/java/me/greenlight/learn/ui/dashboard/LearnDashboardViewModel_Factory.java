/*
 * Builds LearnDashboardViewModel objects through constructor injection. The factory holds five
 * Providers; get reads one value from each and passes them to newInstance, which calls the
 * five-argument constructor in the order schedulers, analytics, summary repository, identity,
 * router helper. newInstance can also be called directly with ready values, skipping the
 * Providers.
 */
package me.greenlight.learn.ui.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.SummaryDashboardRepository;
import me.greenlight.learn.util.router.RouterHelper;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class LearnDashboardViewModel_Factory implements Factory<LearnDashboardViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Named summaryRepoProvider here while the matching newInstance parameter is summaryRepository;
   * both carry the same SummaryDashboardRepository dependency.
   */
  private final Provider<SummaryDashboardRepository> summaryRepoProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<RouterHelper> routerHelperProvider;

  public LearnDashboardViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SummaryDashboardRepository> summaryRepoProvider,
      Provider<IdentityProvider> identityProvider, Provider<RouterHelper> routerHelperProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.summaryRepoProvider = summaryRepoProvider;
    this.identityProvider = identityProvider;
    this.routerHelperProvider = routerHelperProvider;
  }

  @Override
  public LearnDashboardViewModel get() {
    // A new LearnDashboardViewModel is constructed on every get call; the arguments are read left
    // to right, so a provider that throws stops the ones after it from being called.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), summaryRepoProvider.get(), identityProvider.get(), routerHelperProvider.get());
  }

  public static LearnDashboardViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<SummaryDashboardRepository> summaryRepoProvider,
      Provider<IdentityProvider> identityProvider, Provider<RouterHelper> routerHelperProvider) {
    // Only stores the Providers; no dependency is read until get runs.
    return new LearnDashboardViewModel_Factory(schedulersProvider, analyticsProvider, summaryRepoProvider, identityProvider, routerHelperProvider);
  }

  public static LearnDashboardViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, SummaryDashboardRepository summaryRepository,
      IdentityProvider identityProvider, RouterHelper routerHelper) {
    return new LearnDashboardViewModel(schedulersProvider, analytics, summaryRepository, identityProvider, routerHelper);
  }
}
