/*
 * Fills the injectable fields of an AllowanceSettingsFragment from five stored providers.
 * injectMembers first sets the base-type refresh interface through
 * RefreshFragment_MembersInjector. It then sets the fragment's own fields through this class's
 * static setters, each of which assigns exactly one field. The set matches the dashboard injector
 * minus the AppReviewProvider, and the toaster is assigned last here instead of second.
 */
package me.greenlight.allowance;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class AllowanceSettingsFragment_MembersInjector implements MembersInjector<AllowanceSettingsFragment> {
  /**
   * Serves the inherited refresh-interface field. No setter for it exists in this class, so
   * RefreshFragment_MembersInjector handles it.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * The parameter order here differs from create's call only in naming. Both place the toaster
   * provider last, and the generic types keep a misordered call from compiling.
   */
  public AllowanceSettingsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Toaster> toasterProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<AllowanceSettingsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Toaster> toasterProvider) {
    return new AllowanceSettingsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, toolbarControllerProvider, familyManagerProvider, toasterProvider);
  }

  /**
   * Runs once per fragment instance and asks every provider for a fresh value, so the fragment
   * holds whatever each provider returns at that moment.
   */
  @Override
  public void injectMembers(AllowanceSettingsFragment instance) {
    // The base-type field is written before the four fields declared on AllowanceSettingsFragment.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Writes the field named in the annotation directly. That field must remain accessible from this
   * package for the assignment to compile.
   */
  @InjectedFieldSignature("me.greenlight.allowance.AllowanceSettingsFragment.schedulers")
  public static void injectSchedulers(AllowanceSettingsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.allowance.AllowanceSettingsFragment.toolbarController")
  public static void injectToolbarController(AllowanceSettingsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.allowance.AllowanceSettingsFragment.familyManager")
  public static void injectFamilyManager(AllowanceSettingsFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * This setter is the last one injectMembers calls, so any code that reads the toaster during
   * injection would still see it unset.
   */
  @InjectedFieldSignature("me.greenlight.allowance.AllowanceSettingsFragment.toaster")
  public static void injectToaster(AllowanceSettingsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
