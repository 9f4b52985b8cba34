/*
 * Fills the injected fields of a BasePlanDetailsFragment after the fragment already exists. Dagger
 * calls injectMembers, which takes one value from each of three providers and writes it into the
 * fragment. The refresh interface belongs to a superclass, so it is set through
 * RefreshFragment_MembersInjector. Schedulers and analytics are written by this class's own static
 * setters. Those setters are public and static so injectors for subclasses can reuse them for the
 * fields they inherit.
 */
package me.greenlight.plan.details.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasePlanDetailsFragment_MembersInjector implements MembersInjector<BasePlanDetailsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public BasePlanDetailsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Has the same effect as the constructor: it only stores the providers, and nothing is resolved
  // until injectMembers runs.
  public static MembersInjector<BasePlanDetailsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new BasePlanDetailsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BasePlanDetailsFragment instance) {
    // Each get() runs once per injection, so every fragment gets whatever the binding's scope
    // hands out at that moment, not a value cached in this injector.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.plan.details.base.BasePlanDetailsFragment.schedulers")
  public static void injectSchedulers(BasePlanDetailsFragment instance,
      SchedulersProvider schedulers) {
    // A plain field assignment: the fragment's field must not be private, or this line stops
    // compiling.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.plan.details.base.BasePlanDetailsFragment.analytics")
  public static void injectAnalytics(BasePlanDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
