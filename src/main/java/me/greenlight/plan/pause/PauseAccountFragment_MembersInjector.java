/*
 * Fills a PauseAccountFragment's three injected fields when a Hilt component calls injectMembers
 * on an existing fragment. The three providers are kept from construction, and each is asked for
 * one value per injection. The refresh interface is set through RefreshFragment_MembersInjector
 * because it is a superclass field. Schedulers and analytics are declared on PauseAccountFragment,
 * so the static setters in this class assign them. Unlike the plan detail injectors, nothing here
 * goes through BasePlanDetailsFragment_MembersInjector.
 */
package me.greenlight.plan.pause;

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
public final class PauseAccountFragment_MembersInjector implements MembersInjector<PauseAccountFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public PauseAccountFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Stores the providers for later, so no dependency is created until a fragment is injected.
  public static MembersInjector<PauseAccountFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new PauseAccountFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PauseAccountFragment instance) {
    // The inherited field goes through the superclass's setter so the assignment lives with the
    // class that declares it.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    // These setters are this class's own, because PauseAccountFragment declares its own schedulers
    // and analytics fields.
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.plan.pause.PauseAccountFragment.schedulers")
  public static void injectSchedulers(PauseAccountFragment instance,
      SchedulersProvider schedulers) {
    // A direct write: the field must stay non-private, or this code no longer compiles.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.plan.pause.PauseAccountFragment.analytics")
  public static void injectAnalytics(PauseAccountFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
