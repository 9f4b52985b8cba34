/*
 * Fills the analytics, toaster and toolbarController fields of a PlansDashboardFragment.
 * injectMembers reads one value from each stored provider and passes it to the matching static
 * inject method, which assigns the field directly. Other injectors that already hold a value can
 * call those static methods on their own. Nothing is checked for null, so whatever a provider
 * returns is stored as is.
 */
package me.greenlight.upgrades.plansdashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class PlansDashboardFragment_MembersInjector implements MembersInjector<PlansDashboardFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public PlansDashboardFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<PlansDashboardFragment> create(
      Provider<Analytics> analyticsProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new PlansDashboardFragment_MembersInjector(analyticsProvider, toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(PlansDashboardFragment instance) {
    // Fields are set in the order analytics, toaster, toolbar controller. If a provider throws,
    // the fields already set stay set and the later ones keep their earlier values.
    injectAnalytics(instance, analyticsProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.upgrades.plansdashboard.PlansDashboardFragment.analytics")
  public static void injectAnalytics(PlansDashboardFragment instance, Analytics analytics) {
    // A direct field write needs the target field to be visible from this package;
    // @InjectedFieldSignature records which field is written.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.upgrades.plansdashboard.PlansDashboardFragment.toaster")
  public static void injectToaster(PlansDashboardFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.upgrades.plansdashboard.PlansDashboardFragment.toolbarController")
  public static void injectToolbarController(PlansDashboardFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
