/*
 * Fills the injectable fields of a ChildInvestWelcomeFragment from three Providers held since
 * construction. injectMembers asks each Provider for a value on every call. It first hands the
 * refresh interface to the RefreshFragment injector, because that field belongs to the refresh
 * base, then sets schedulers and analytics through the static setters here. Those setters also
 * accept ready values directly, without any Provider.
 */
package me.greenlight.invest.childinvest.welcome;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class ChildInvestWelcomeFragment_MembersInjector implements MembersInjector<ChildInvestWelcomeFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChildInvestWelcomeFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that just forwards to the constructor in the same argument order.
   */
  public static MembersInjector<ChildInvestWelcomeFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new ChildInvestWelcomeFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ChildInvestWelcomeFragment instance) {
    // The inherited field is set first, then this fragment's own; calling injectMembers again
    // replaces all three with fresh Provider results.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.invest.childinvest.welcome.ChildInvestWelcomeFragment.schedulers")
  public static void injectSchedulers(ChildInvestWelcomeFragment instance,
      SchedulersProvider schedulers) {
    // Direct field write, so the field must be visible from this package; the annotation names the
    // field it targets.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.childinvest.welcome.ChildInvestWelcomeFragment.analytics")
  public static void injectAnalytics(ChildInvestWelcomeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
