/*
 * Fills an AccountMultiSelectFragment's injected fields from four providers that are kept from
 * construction onward. The constructor and create only store the providers, and nothing is
 * resolved until injectMembers runs. injectMembers then pulls one value from each provider and
 * writes it into the fragment. The inherited refresh interface is written first through the parent
 * fragment's injector, then this fragment's own three fields. Each static inject method writes one
 * field and can also be called on its own.
 */
package me.greenlight.domain.invest.investprofilesetup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.toolbar.ToolbarProvider;

public final class AccountMultiSelectFragment_MembersInjector implements MembersInjector<AccountMultiSelectFragment> {
  /**
   * Supplies the inherited refresh interface field, which is written through
   * RefreshFragment_MembersInjector rather than by a method of this class.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<ToolbarProvider> toolbarProvider;

  public AccountMultiSelectFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<ToolbarProvider> toolbarProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toolbarProvider = toolbarProvider;
  }

  /**
   * Same as calling the constructor; none of the providers is called here.
   */
  public static MembersInjector<AccountMultiSelectFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<ToolbarProvider> toolbarProvider) {
    return new AccountMultiSelectFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider, toolbarProvider);
  }

  /**
   * Each call asks every provider again, so injecting twice fetches the values twice; whether the
   * same objects come back depends on the providers themselves.
   */
  @Override
  public void injectMembers(AccountMultiSelectFragment instance) {
    // The parent-level field is set before the fragment's own fields.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToolbarProvider(instance, toolbarProvider.get());
  }

  /**
   * Assigns directly with no null check, so the schedulers field must stay visible to this
   * package; the annotation names the exact field that is written.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.investprofilesetup.AccountMultiSelectFragment.schedulers")
  public static void injectSchedulers(AccountMultiSelectFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.investprofilesetup.AccountMultiSelectFragment.familyManager")
  public static void injectFamilyManager(AccountMultiSelectFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.investprofilesetup.AccountMultiSelectFragment.toolbarProvider")
  public static void injectToolbarProvider(AccountMultiSelectFragment instance,
      ToolbarProvider toolbarProvider) {
    instance.toolbarProvider = toolbarProvider;
  }
}
