/*
 * Fills the view-model factory, toaster, analytics and toolbar controller fields of a
 * ReuseChoreFragment. A provider is held for each field. injectMembers gets one value from each
 * provider in that fixed order and hands it to a static setter that writes the field directly. The
 * setters can be called individually to set any single field without the providers.
 */
package me.greenlight.earn.v2.reusechores.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.earn.di.ViewModelFactory;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class ReuseChoreFragment_MembersInjector implements MembersInjector<ReuseChoreFragment> {
  /**
   * Providers are read only during injectMembers. Constructing the injector does not call them.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public ReuseChoreFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Toaster> toasterProvider, Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.analyticsProvider = analyticsProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  /**
   * Builds a new injector from the four providers on every call, with no shared instance.
   */
  public static MembersInjector<ReuseChoreFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Toaster> toasterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new ReuseChoreFragment_MembersInjector(viewModelFactoryProvider, toasterProvider, analyticsProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(ReuseChoreFragment instance) {
    // Each injection asks all four providers again. An exception from one provider leaves the
    // earlier fields assigned and the later ones unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * The annotation carries the fully qualified name of the field that this setter targets.
   */
  @InjectedFieldSignature("me.greenlight.earn.v2.reusechores.ui.fragments.ReuseChoreFragment.viewModelFactory")
  public static void injectViewModelFactory(ReuseChoreFragment instance,
      ViewModelFactory viewModelFactory) {
    // The value is written straight into the fragment's field, overwriting whatever was there.
    // Null is accepted.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.earn.v2.reusechores.ui.fragments.ReuseChoreFragment.toaster")
  public static void injectToaster(ReuseChoreFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.earn.v2.reusechores.ui.fragments.ReuseChoreFragment.analytics")
  public static void injectAnalytics(ReuseChoreFragment instance, Analytics analytics) {
    // The Analytics object is assigned as given, without any check.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.earn.v2.reusechores.ui.fragments.ReuseChoreFragment.toolbarController")
  public static void injectToolbarController(ReuseChoreFragment instance,
      ToolbarController toolbarController) {
    // Repeated injection replaces the previous controller with whatever the provider now returns.
    instance.toolbarController = toolbarController;
  }
}
