/*
 * Fills the injected fields of a ChildRedeemGiftFragment from three providers fixed at
 * construction. `injectMembers` reads each provider once per call. It first writes the refresh
 * interface through the base fragment's injector, then sets schedulers and analytics. The static
 * inject methods each assign one field directly, so other injectors can call them without an
 * instance of this class.
 */
package me.greenlight.gift.redeem.child;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class ChildRedeemGiftFragment_MembersInjector implements MembersInjector<ChildRedeemGiftFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChildRedeemGiftFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ChildRedeemGiftFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new ChildRedeemGiftFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ChildRedeemGiftFragment instance) {
    // The inherited refresh field is set first, through the base class's own injector, before this
    // fragment's fields.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    // Each get call asks the provider again, so the provider's binding decides whether fragments
    // share one scheduler instance or each get their own.
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.gift.redeem.child.ChildRedeemGiftFragment.schedulers")
  public static void injectSchedulers(ChildRedeemGiftFragment instance,
      SchedulersProvider schedulers) {
    // Direct assignment requires the field to keep its name, matching the signature annotation,
    // and to stay visible to this package.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.gift.redeem.child.ChildRedeemGiftFragment.analytics")
  public static void injectAnalytics(ChildRedeemGiftFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
