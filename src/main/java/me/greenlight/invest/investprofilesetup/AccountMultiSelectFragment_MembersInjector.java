/*
 * Fills the injected fields of an AccountMultiSelectFragment from four Dagger providers that are
 * held from construction onward. injectMembers resolves each provider and assigns the result. The
 * refresh interface is set through the RefreshFragment injector, then schedulers, family manager
 * and toolbar provider are set through the static setters in this class.
 */
package me.greenlight.invest.investprofilesetup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.ToolbarProviderInterface;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;

public final class AccountMultiSelectFragment_MembersInjector implements MembersInjector<AccountMultiSelectFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  /**
   * The field holds a Provider of ToolbarProviderInterface; get() returns the
   * ToolbarProviderInterface object that is assigned to the fragment.
   */
  private final Provider<ToolbarProviderInterface> toolbarProvider;

  public AccountMultiSelectFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<ToolbarProviderInterface> toolbarProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toolbarProvider = toolbarProvider;
  }

  /**
   * Only wraps the providers; none of them is resolved until injectMembers runs.
   */
  public static MembersInjector<AccountMultiSelectFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<ToolbarProviderInterface> toolbarProvider) {
    return new AccountMultiSelectFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider, toolbarProvider);
  }

  /**
   * The steps run in sequence, so if any get() throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(AccountMultiSelectFragment instance) {
    // The refresh field sits on the base fragment, so its setter lives in the RefreshFragment
    // injector.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToolbarProvider(instance, toolbarProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.invest.investprofilesetup.AccountMultiSelectFragment.schedulers")
  public static void injectSchedulers(AccountMultiSelectFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Assigns whatever value is passed, null included, with no check.
   */
  @InjectedFieldSignature("me.greenlight.invest.investprofilesetup.AccountMultiSelectFragment.familyManager")
  public static void injectFamilyManager(AccountMultiSelectFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * The field is written directly, so it must stay visible from this package for the assignment to
   * compile.
   */
  @InjectedFieldSignature("me.greenlight.invest.investprofilesetup.AccountMultiSelectFragment.toolbarProvider")
  public static void injectToolbarProvider(AccountMultiSelectFragment instance,
      ToolbarProviderInterface toolbarProvider) {
    instance.toolbarProvider = toolbarProvider;
  }
}
