/*
 * Fills the injected fields of an AccountSingleSelectFragment from five Dagger providers: refresh
 * interface, schedulers, analytics, family manager and fragment interface. injectMembers resolves
 * each provider in that order at injection time and assigns the value. The refresh interface goes
 * through the RefreshFragment injector because that field sits on the base class. The other four
 * go through the public static setters here.
 */
package me.greenlight.invest.investprofilesetup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.FragmentInterface;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class AccountSingleSelectFragment_MembersInjector implements MembersInjector<AccountSingleSelectFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<FragmentInterface> fragmentInterfaceProvider;

  /**
   * Only stores the five providers; nothing is resolved while the injector is built.
   */
  public AccountSingleSelectFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.fragmentInterfaceProvider = fragmentInterfaceProvider;
  }

  public static MembersInjector<AccountSingleSelectFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider) {
    return new AccountSingleSelectFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider, fragmentInterfaceProvider);
  }

  /**
   * Each call resolves the providers afresh, so injecting two fragments gives each one whatever
   * the providers return per call, shared or new. If one provider throws, the later fields are
   * left unset.
   */
  @Override
  public void injectMembers(AccountSingleSelectFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectFragmentInterface(instance, fragmentInterfaceProvider.get());
  }

  /**
   * Being public and static, it can set this single field without an injector instance.
   */
  @InjectedFieldSignature("me.greenlight.invest.investprofilesetup.AccountSingleSelectFragment.schedulers")
  public static void injectSchedulers(AccountSingleSelectFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Writes the analytics field directly, with no null check on the value passed in.
   */
  @InjectedFieldSignature("me.greenlight.invest.investprofilesetup.AccountSingleSelectFragment.analytics")
  public static void injectAnalytics(AccountSingleSelectFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.invest.investprofilesetup.AccountSingleSelectFragment.familyManager")
  public static void injectFamilyManager(AccountSingleSelectFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * The annotation names the target field in full, and the plain assignment needs that field to be
   * visible from this package.
   */
  @InjectedFieldSignature("me.greenlight.invest.investprofilesetup.AccountSingleSelectFragment.fragmentInterface")
  public static void injectFragmentInterface(AccountSingleSelectFragment instance,
      FragmentInterface fragmentInterface) {
    instance.fragmentInterface = fragmentInterface;
  }
}
