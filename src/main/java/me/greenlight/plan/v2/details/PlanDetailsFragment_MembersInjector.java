/*
 * Fills three fields of a PlanDetailsFragment: toolbarController, refreshInterface and toaster.
 * The injector keeps one Provider per field. injectMembers pulls a value from each provider in
 * that order and hands it to the matching static setter, which writes the fragment field directly.
 * The static setters also let a caller assign a single field with a value it already holds.
 */
package me.greenlight.plan.v2.details;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class PlanDetailsFragment_MembersInjector implements MembersInjector<PlanDetailsFragment> {
  /**
   * Each provider is queried again on every injectMembers call, so repeated injection may hand out
   * new objects or shared ones, depending on the binding.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<Toaster> toasterProvider;

  public PlanDetailsFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider, Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<PlanDetailsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider, Provider<Toaster> toasterProvider) {
    return new PlanDetailsFragment_MembersInjector(toolbarControllerProvider, refreshInterfaceProvider, toasterProvider);
  }

  @Override
  public void injectMembers(PlanDetailsFragment instance) {
    // The fields are assigned one after another with no rollback. If a later provider throws, the
    // fields set before it stay assigned and the rest keep their old values.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.details.PlanDetailsFragment.toolbarController")
  public static void injectToolbarController(PlanDetailsFragment instance,
      ToolbarController toolbarController) {
    // These are plain field writes, so each injected field on the fragment must be visible from
    // this package.
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.details.PlanDetailsFragment.refreshInterface")
  public static void injectRefreshInterface(PlanDetailsFragment instance,
      RefreshActivityInterface refreshInterface) {
    // refreshInterface is set independently of the other two fields; none of the setters checks or
    // depends on the others.
    instance.refreshInterface = refreshInterface;
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.details.PlanDetailsFragment.toaster")
  public static void injectToaster(PlanDetailsFragment instance, Toaster toaster) {
    // The last setter in the injectMembers sequence, so toaster is the last field to be assigned.
    instance.toaster = toaster;
  }
}
