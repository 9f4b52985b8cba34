/*
 * Fills three fields of a DowngradeReasonsFragment (the toolbar controller, the toaster and the
 * app relauncher), each from its own Provider. Each call to injectMembers reads every provider
 * once and passes the values to matching static setters in a fixed order: toolbar, then toaster,
 * then relauncher. Other Dagger code can also use the static setters to assign one field when it
 * already has the value.
 */
package me.greenlight.plan.v2.downgradereasons;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.AppRelauncher;

public final class DowngradeReasonsFragment_MembersInjector implements MembersInjector<DowngradeReasonsFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks them again.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<AppRelauncher> appRelauncherProvider;

  public DowngradeReasonsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<AppRelauncher> appRelauncherProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
    this.appRelauncherProvider = appRelauncherProvider;
  }

  public static MembersInjector<DowngradeReasonsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<AppRelauncher> appRelauncherProvider) {
    return new DowngradeReasonsFragment_MembersInjector(toolbarControllerProvider, toasterProvider, appRelauncherProvider);
  }

  @Override
  public void injectMembers(DowngradeReasonsFragment instance) {
    // The three setters do not depend on each other. If one provider throws, the fields after it
    // keep whatever they held before.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectAppRelauncher(instance, appRelauncherProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.downgradereasons.DowngradeReasonsFragment.toolbarController")
  public static void injectToolbarController(DowngradeReasonsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.downgradereasons.DowngradeReasonsFragment.toaster")
  public static void injectToaster(DowngradeReasonsFragment instance, Toaster toaster) {
    // Each setter writes its field from this package, so the fields cannot be private.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.downgradereasons.DowngradeReasonsFragment.appRelauncher")
  public static void injectAppRelauncher(DowngradeReasonsFragment instance,
      AppRelauncher appRelauncher) {
    instance.appRelauncher = appRelauncher;
  }
}
