/*
 * Fills the injected fields of a ParentInvestWelcomeFragment from three Dagger providers. The
 * constructor or create only stores the providers. injectMembers then asks each provider for a
 * value when injection runs and writes it into the fragment. The refresh interface goes through
 * RefreshFragment_MembersInjector because that field belongs to the base fragment type. Schedulers
 * and analytics are assigned directly by the static setters below.
 */
package me.greenlight.invest.parentinvestwelcome;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class ParentInvestWelcomeFragment_MembersInjector implements MembersInjector<ParentInvestWelcomeFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public ParentInvestWelcomeFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ParentInvestWelcomeFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new ParentInvestWelcomeFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ParentInvestWelcomeFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * These static setters write the field directly, so the field must be visible from this package.
   * Other code can call them with a value it already holds, without a provider.
   */
  @InjectedFieldSignature("me.greenlight.invest.parentinvestwelcome.ParentInvestWelcomeFragment.schedulers")
  public static void injectSchedulers(ParentInvestWelcomeFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.parentinvestwelcome.ParentInvestWelcomeFragment.analytics")
  public static void injectAnalytics(ParentInvestWelcomeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
