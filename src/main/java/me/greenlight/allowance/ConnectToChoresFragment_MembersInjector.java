/*
 * Fills the injectable fields of a ConnectToChoresFragment from five stored providers.
 * injectMembers sets the inherited refresh interface through RefreshFragment_MembersInjector. It
 * then assigns schedulers, toaster, toolbar controller and family manager, in that order, through
 * this class's static setters. Each setter writes one field and can be called alone when the value
 * is already at hand.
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

public final class ConnectToChoresFragment_MembersInjector implements MembersInjector<ConnectToChoresFragment> {
  /**
   * Backs the inherited refresh-interface field, which RefreshFragment_MembersInjector assigns
   * instead of a setter here.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  /**
   * The parameter types are all distinct Provider types, so the compiler rejects any mismatch in
   * the order of arguments.
   */
  public ConnectToChoresFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  public static MembersInjector<ConnectToChoresFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new ConnectToChoresFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, toasterProvider, toolbarControllerProvider, familyManagerProvider);
  }

  /**
   * Every provider is asked for a value on each call, so repeated injection of one fragment
   * reassigns all five fields.
   */
  @Override
  public void injectMembers(ConnectToChoresFragment instance) {
    // The base-type field is set before the fragment's own fields, which follow in declaration
    // order.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  /**
   * The annotation records which field this setter writes. The field has to stay visible to this
   * package for the direct assignment to compile.
   */
  @InjectedFieldSignature("me.greenlight.allowance.ConnectToChoresFragment.schedulers")
  public static void injectSchedulers(ConnectToChoresFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.allowance.ConnectToChoresFragment.toaster")
  public static void injectToaster(ConnectToChoresFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.allowance.ConnectToChoresFragment.toolbarController")
  public static void injectToolbarController(ConnectToChoresFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  /**
   * This is the last field assigned during injectMembers.
   */
  @InjectedFieldSignature("me.greenlight.allowance.ConnectToChoresFragment.familyManager")
  public static void injectFamilyManager(ConnectToChoresFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
