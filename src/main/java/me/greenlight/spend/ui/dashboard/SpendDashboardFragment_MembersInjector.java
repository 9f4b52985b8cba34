/*
 * Fills the three injectable fields of SpendDashboardFragment, namely analytics, toolbarController
 * and viewModelFactory, from Dagger providers. The providers are stored at construction and read
 * only when injectMembers runs, so each injection calls get() on all three providers again. The
 * static inject methods each assign one field by direct field access, which requires those fields
 * to be non-private and visible within this package.
 */
package me.greenlight.spend.ui.dashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.spend.di.ViewModelFactory;

public final class SpendDashboardFragment_MembersInjector implements MembersInjector<SpendDashboardFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SpendDashboardFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, hiding this concrete class from callers.
   */
  public static MembersInjector<SpendDashboardFragment> create(
      Provider<Analytics> analyticsProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SpendDashboardFragment_MembersInjector(analyticsProvider, toolbarControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpendDashboardFragment instance) {
    // Fields are set in this order: analytics, toolbar controller, view model factory; a provider
    // that throws leaves the later fields unset while earlier ones stay assigned.
    injectAnalytics(instance, analyticsProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the value as given with no null check; the annotation records the exact field this
   * method writes.
   */
  @InjectedFieldSignature("me.greenlight.spend.ui.dashboard.SpendDashboardFragment.analytics")
  public static void injectAnalytics(SpendDashboardFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.spend.ui.dashboard.SpendDashboardFragment.toolbarController")
  public static void injectToolbarController(SpendDashboardFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.spend.ui.dashboard.SpendDashboardFragment.viewModelFactory")
  public static void injectViewModelFactory(SpendDashboardFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
