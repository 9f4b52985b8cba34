/*
 * Fills the toolbarController and toaster fields of a DrivingReportFragment that already exists,
 * rather than passing them through its constructor. injectMembers pulls one value from each
 * provider and writes it through the two static setters. Those setters assign the fragment's
 * fields directly, so the fields cannot be private.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class DrivingReportFragment_MembersInjector implements MembersInjector<DrivingReportFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public DrivingReportFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<DrivingReportFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new DrivingReportFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(DrivingReportFragment instance) {
    // The toolbar controller is set before the toaster. Each call fetches fresh values from the
    // providers, so injecting the same fragment twice overwrites both fields.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Static so a caller can set the field without a provider. The annotation records the fully
   * qualified name of the target field.
   */
  @InjectedFieldSignature("me.greenlight.safety.drivinginsights.ui.drivingreport.DrivingReportFragment.toolbarController")
  public static void injectToolbarController(DrivingReportFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  /**
   * Plain field assignment with no null check. Whatever the provider returned, null included, is
   * stored as is.
   */
  @InjectedFieldSignature("me.greenlight.safety.drivinginsights.ui.drivingreport.DrivingReportFragment.toaster")
  public static void injectToaster(DrivingReportFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
