/*
 * Fills the injected fields of a ParentRedeemGiftFragment from four providers fixed at
 * construction. `injectMembers` reads each provider once per call. It writes the refresh interface
 * through the base fragment's injector first, then sets schedulers, analytics and familyManager in
 * that order. Each static inject method assigns a single field directly and needs no injector
 * instance, so other code can set one field without the others.
 */
package me.greenlight.gift.redeem.parent;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class ParentRedeemGiftFragment_MembersInjector implements MembersInjector<ParentRedeemGiftFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public ParentRedeemGiftFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  public static MembersInjector<ParentRedeemGiftFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new ParentRedeemGiftFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(ParentRedeemGiftFragment instance) {
    // Setting the inherited field through the base injector keeps the parent fragment's own fields
    // and the base class's field filled by one call.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // familyManager is the one field this injector sets that the child fragment's injector does
    // not; it is filled last.
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.gift.redeem.parent.ParentRedeemGiftFragment.schedulers")
  public static void injectSchedulers(ParentRedeemGiftFragment instance,
      SchedulersProvider schedulers) {
    // Direct assignment requires schedulers to keep its name, matching the signature annotation,
    // and to stay visible to this package.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.gift.redeem.parent.ParentRedeemGiftFragment.analytics")
  public static void injectAnalytics(ParentRedeemGiftFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.gift.redeem.parent.ParentRedeemGiftFragment.familyManager")
  public static void injectFamilyManager(ParentRedeemGiftFragment instance,
      FamilyManager familyManager) {
    // As with the other fields, renaming familyManager or making it private breaks this assignment
    // and the signature annotation above.
    instance.familyManager = familyManager;
  }
}
