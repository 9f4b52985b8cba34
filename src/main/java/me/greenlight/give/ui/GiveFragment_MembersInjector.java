/*
 * Fills the four dependency fields of a GiveFragment from Dagger providers. One Provider per
 * dependency is stored at construction, either directly or through create. injectMembers asks each
 * provider for a value and hands it to a public static setter that writes the matching field
 * directly, so those fields must be visible from this package. Because the setters are public and
 * static, a single field can be set without touching the others.
 */
package me.greenlight.give.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.give.di.ViewModelFactory;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class GiveFragment_MembersInjector implements MembersInjector<GiveFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GiveFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GiveFragment> create(Provider<Analytics> analyticsProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GiveFragment_MembersInjector(analyticsProvider, toasterProvider, toolbarControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GiveFragment instance) {
    // Each provider's get runs once per injectMembers call, so whether a field gets a shared or a
    // new object depends on that provider's scope. The order is analytics, toaster, toolbar
    // controller, then view model factory. If a provider throws, the fields already set keep their
    // values and the later ones stay unassigned.
    injectAnalytics(instance, analyticsProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records which GiveFragment field this setter writes, which lets Dagger match
   * the setter to GiveFragment.analytics.
   */
  @InjectedFieldSignature("me.greenlight.give.ui.GiveFragment.analytics")
  public static void injectAnalytics(GiveFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.give.ui.GiveFragment.toaster")
  public static void injectToaster(GiveFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.give.ui.GiveFragment.toolbarController")
  public static void injectToolbarController(GiveFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.give.ui.GiveFragment.viewModelFactory")
  public static void injectViewModelFactory(GiveFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
