/*
 * Fills an AccountSingleSelectFragment's injected fields: the inherited refresh interface plus its
 * own schedulers, analytics and family manager. The constructor and create only store the
 * providers. injectMembers asks each provider for a value, once per call, and writes each value
 * straight into the fragment. The inherited field goes through the parent fragment's injector
 * before the three fields declared on this fragment.
 */
package me.greenlight.domain.invest.investprofilesetup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class AccountSingleSelectFragment_MembersInjector implements MembersInjector<AccountSingleSelectFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Unlike the multi-select injector, this one supplies analytics and no toolbar provider.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public AccountSingleSelectFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  public static MembersInjector<AccountSingleSelectFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    // Builds an injector without touching any provider.
    return new AccountSingleSelectFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(AccountSingleSelectFragment instance) {
    // Every fragment injector in this document sets the inherited field through this same shared
    // call, so that field's assignment lives in one place.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.investprofilesetup.AccountSingleSelectFragment.schedulers")
  public static void injectSchedulers(AccountSingleSelectFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Writes the field directly, so analytics must not be private in the fragment; a null argument
   * is stored as is.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.investprofilesetup.AccountSingleSelectFragment.analytics")
  public static void injectAnalytics(AccountSingleSelectFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.investprofilesetup.AccountSingleSelectFragment.familyManager")
  public static void injectFamilyManager(AccountSingleSelectFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
