/*
 * Fills three fields of a RecurringTransfersHomeFragment that already exists: its toolbar
 * controller, toaster and view model factory. injectMembers works on a live instance. It pulls one
 * value from each Provider at that moment and writes it through one static setter per field. Those
 * public static setters can also be called on their own to assign a single field without the
 * injector instance.
 */
package me.greenlight.routines.recurringtransfers.ui.home;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.routines.di.RoutinesViewModelFactory;

public final class RecurringTransfersHomeFragment_MembersInjector implements MembersInjector<RecurringTransfersHomeFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches instances at
   * injection time. Whether repeated calls get the same object depends on how each Provider is
   * bound.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<RoutinesViewModelFactory> viewModelFactoryProvider;

  public RecurringTransfersHomeFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<RoutinesViewModelFactory> viewModelFactoryProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecurringTransfersHomeFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<RoutinesViewModelFactory> viewModelFactoryProvider) {
    return new RecurringTransfersHomeFragment_MembersInjector(toolbarControllerProvider, toasterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecurringTransfersHomeFragment instance) {
    // Fields are set in toolbar, toaster, factory order, and each Provider's get() runs here. If
    // one throws, the fields set before it stay assigned and the later ones stay untouched.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact fragment field this setter writes. The direct assignment below
   * requires that field to be visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("me.greenlight.routines.recurringtransfers.ui.home.RecurringTransfersHomeFragment.toolbarController")
  public static void injectToolbarController(RecurringTransfersHomeFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.routines.recurringtransfers.ui.home.RecurringTransfersHomeFragment.toaster")
  public static void injectToaster(RecurringTransfersHomeFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.routines.recurringtransfers.ui.home.RecurringTransfersHomeFragment.viewModelFactory")
  public static void injectViewModelFactory(RecurringTransfersHomeFragment instance,
      RoutinesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
