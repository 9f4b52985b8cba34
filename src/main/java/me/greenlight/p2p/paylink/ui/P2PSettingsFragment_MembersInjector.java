/*
 * Fills a P2PSettingsFragment with a refresh interface, schedulers, analytics and a family
 * manager, using four Providers stored at construction. injectMembers resolves each provider once
 * per call. The refresh interface is routed through RefreshFragment_MembersInjector, because that
 * field is handled by the RefreshFragment type's injector. The other three fields are written by
 * this class's static inject methods, which also accept values directly.
 */
package me.greenlight.p2p.paylink.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class P2PSettingsFragment_MembersInjector implements MembersInjector<P2PSettingsFragment> {
  // Kept as providers rather than values, so nothing is resolved until injectMembers runs.
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public P2PSettingsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  public static MembersInjector<P2PSettingsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new P2PSettingsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(P2PSettingsFragment instance) {
    // The shared refresh field comes first, then the three fragment-specific fields. Scope of each
    // provider decides whether repeated injections reuse objects.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.p2p.paylink.ui.P2PSettingsFragment.schedulers")
  public static void injectSchedulers(P2PSettingsFragment instance,
      SchedulersProvider schedulers) {
    // Writes the field directly, so schedulers needs package-level or wider visibility in
    // P2PSettingsFragment.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.p2p.paylink.ui.P2PSettingsFragment.analytics")
  public static void injectAnalytics(P2PSettingsFragment instance, Analytics analytics) {
    // Assigns analytics as given, including null if the caller passes it.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.p2p.paylink.ui.P2PSettingsFragment.familyManager")
  public static void injectFamilyManager(P2PSettingsFragment instance,
      FamilyManager familyManager) {
    // Assigns familyManager as given, with no checks.
    instance.familyManager = familyManager;
  }
}
