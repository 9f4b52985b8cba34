/*
 * Supplies FirstAppOpenViewModel instances for Dagger from seven providers: schedulers, analytics,
 * settings, family manager, invest API, funding repository and the first-app-open navigator. get()
 * resolves every provider once and forwards the seven values to newInstance. newInstance calls the
 * view model's constructor with them in the same order. create is a static wrapper over the
 * constructor. newInstance can be used directly when the seven objects are already at hand.
 */
package me.greenlight.onboarding.firstappopen;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.onboarding.FirstAppOpenNavigator;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.core.data.invest.InvestApi;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.FundingRepository;

public final class FirstAppOpenViewModel_Factory implements Factory<FirstAppOpenViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<InvestApi> investApiProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  /**
   * The fragment injectors in this package also ask for a FirstAppOpenNavigator. The view model
   * and those fragments therefore share one navigator only if its binding is scoped.
   */
  private final Provider<FirstAppOpenNavigator> firstAppOpenNavigatorProvider;

  public FirstAppOpenViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<InvestApi> investApiProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<FirstAppOpenNavigator> firstAppOpenNavigatorProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investApiProvider = investApiProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.firstAppOpenNavigatorProvider = firstAppOpenNavigatorProvider;
  }

  @Override
  public FirstAppOpenViewModel get() {
    // All seven providers are resolved on each call, and a fresh view model is returned. An
    // exception from any provider's get() propagates out of this method before the view model is
    // built.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get(), investApiProvider.get(), fundingRepositoryProvider.get(), firstAppOpenNavigatorProvider.get());
  }

  public static FirstAppOpenViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<InvestApi> investApiProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<FirstAppOpenNavigator> firstAppOpenNavigatorProvider) {
    return new FirstAppOpenViewModel_Factory(schedulersProvider, analyticsProvider, settingsProvider, familyManagerProvider, investApiProvider, fundingRepositoryProvider, firstAppOpenNavigatorProvider);
  }

  /**
   * The argument order here mirrors the FirstAppOpenViewModel constructor. Adding or reordering a
   * constructor parameter means changing this method, get() and create together.
   */
  public static FirstAppOpenViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, Settings settings, FamilyManager familyManager, InvestApi investApi,
      FundingRepository fundingRepository, FirstAppOpenNavigator firstAppOpenNavigator) {
    return new FirstAppOpenViewModel(schedulersProvider, analytics, settings, familyManager, investApi, fundingRepository, firstAppOpenNavigator);
  }
}
