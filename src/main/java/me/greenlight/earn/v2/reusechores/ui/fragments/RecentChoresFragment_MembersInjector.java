/*
 * Sets the four dependency fields of a RecentChoresFragment: view-model factory, toaster,
 * analytics and toolbar controller. The constructor keeps one provider per field. injectMembers
 * pulls one value from each provider in that order and passes it to the matching static setter,
 * which assigns the fragment's field directly. Those fields must exist on the fragment and be
 * reachable from this package.
 */
package me.greenlight.earn.v2.reusechores.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.earn.di.ViewModelFactory;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class RecentChoresFragment_MembersInjector implements MembersInjector<RecentChoresFragment> {
  /**
   * The four providers are stored unchanged and queried only inside injectMembers, never in the
   * constructor.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public RecentChoresFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Toaster> toasterProvider, Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.analyticsProvider = analyticsProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  /**
   * Each call returns a new injector. The parameter order here matches the constructor's.
   */
  public static MembersInjector<RecentChoresFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Toaster> toasterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new RecentChoresFragment_MembersInjector(viewModelFactoryProvider, toasterProvider, analyticsProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(RecentChoresFragment instance) {
    // Every call queries all four providers again. If one throws, the fields set before it stay
    // set and the later ones stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * The annotation names the exact field that this setter assigns.
   */
  @InjectedFieldSignature("me.greenlight.earn.v2.reusechores.ui.fragments.RecentChoresFragment.viewModelFactory")
  public static void injectViewModelFactory(RecentChoresFragment instance,
      ViewModelFactory viewModelFactory) {
    // Can be called alone to set just this field. Any earlier value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.earn.v2.reusechores.ui.fragments.RecentChoresFragment.toaster")
  public static void injectToaster(RecentChoresFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.earn.v2.reusechores.ui.fragments.RecentChoresFragment.analytics")
  public static void injectAnalytics(RecentChoresFragment instance, Analytics analytics) {
    // The Analytics value is stored as given, with no null check.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.earn.v2.reusechores.ui.fragments.RecentChoresFragment.toolbarController")
  public static void injectToolbarController(RecentChoresFragment instance,
      ToolbarController toolbarController) {
    // A plain assignment: calling it again on the same fragment replaces the earlier controller.
    instance.toolbarController = toolbarController;
  }
}
