/*
 * Fills the dependencies of a ChildInvestWelcomeFragment from three providers stored at
 * construction. Each injectMembers call reads every provider once and writes the values in a fixed
 * order: refresh interface, then schedulers, then analytics. The static inject methods each set
 * one field directly and can be called on their own.
 */
package me.greenlight.domain.invest.child_invest_welcome;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class ChildInvestWelcomeFragment_MembersInjector implements MembersInjector<ChildInvestWelcomeFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChildInvestWelcomeFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ChildInvestWelcomeFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new ChildInvestWelcomeFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ChildInvestWelcomeFragment instance) {
    // The refresh interface is set through RefreshFragment_MembersInjector rather than by a setter
    // in this class. If a provider's get() throws, the fields later in this sequence stay unset.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The annotation names the fragment field this method writes. The write is a plain assignment
   * with no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.child_invest_welcome.ChildInvestWelcomeFragment.schedulers")
  public static void injectSchedulers(ChildInvestWelcomeFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.child_invest_welcome.ChildInvestWelcomeFragment.analytics")
  public static void injectAnalytics(ChildInvestWelcomeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
