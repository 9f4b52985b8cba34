/*
 * Builds CreditCardIsOnTheWayViewModel instances from four Providers held since create or the
 * constructor. Each get asks every Provider once and passes schedulers, analytics, resources and
 * bottom-nav configuration to newInstance. newInstance calls the view model's constructor in that
 * order and also serves callers that already hold the four values.
 */
package me.greenlight.credit.cardisontheway;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig;

public final class CreditCardIsOnTheWayViewModel_Factory implements Factory<CreditCardIsOnTheWayViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BottomNavConfig> bottomNavConfigProvider;

  /**
   * Only stores the Providers; no dependency is requested until get runs.
   */
  public CreditCardIsOnTheWayViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.bottomNavConfigProvider = bottomNavConfigProvider;
  }

  @Override
  public CreditCardIsOnTheWayViewModel get() {
    // Each call yields a new view model. Schedulers are fetched first and the bottom-nav
    // configuration last, so a throwing Provider stops the call before the later ones are asked.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), resourceProvider.get(), bottomNavConfigProvider.get());
  }

  public static CreditCardIsOnTheWayViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider) {
    return new CreditCardIsOnTheWayViewModel_Factory(schedulersProvider, analyticsProvider, resourceProvider, bottomNavConfigProvider);
  }

  public static CreditCardIsOnTheWayViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, ResourceProvider resourceProvider, BottomNavConfig bottomNavConfig) {
    return new CreditCardIsOnTheWayViewModel(schedulersProvider, analytics, resourceProvider, bottomNavConfig);
  }
}
