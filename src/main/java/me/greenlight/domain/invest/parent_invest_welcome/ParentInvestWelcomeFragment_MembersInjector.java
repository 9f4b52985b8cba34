/*
 * Fills the injectable fields of ParentInvestWelcomeFragment from three Providers that are stored
 * at construction. Each injectMembers call reads each Provider once and writes the value it gets.
 * The refresh interface goes through RefreshFragment_MembersInjector, then schedulers and
 * analytics go through the static setters below. Those setters assign the fields directly, so the
 * fields need at least package access.
 */
package me.greenlight.domain.invest.parent_invest_welcome;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class ParentInvestWelcomeFragment_MembersInjector implements MembersInjector<ParentInvestWelcomeFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public ParentInvestWelcomeFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * create only stores the Providers, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ParentInvestWelcomeFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new ParentInvestWelcomeFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ParentInvestWelcomeFragment instance) {
    // The refresh interface is set by RefreshFragment_MembersInjector, so the inherited field is
    // in place before the fragment's own fields are written.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * This is static so code such as injectMembers can set the field from a value it already has;
   * the annotation names the field it writes.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomeFragment.schedulers")
  public static void injectSchedulers(ParentInvestWelcomeFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomeFragment.analytics")
  public static void injectAnalytics(ParentInvestWelcomeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
