/*
 * Fills the four injectable fields of a StoreSearchFragment from providers supplied at
 * construction. injectMembers asks each provider for one value and hands it to a static setter
 * that writes the field directly. Nothing is cached here: every injectMembers call asks every
 * provider again, so whether two fragments share an instance depends on what each provider
 * returns. The setters are public and static, so they can be called without an instance of this
 * injector.
 */
package me.greenlight.spend.ui.store;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.spend.di.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreSearchFragment_MembersInjector implements MembersInjector<StoreSearchFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StoreSearchFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Does the same as the constructor. It only stores the providers, so no dependency is created
  // until injectMembers runs.
  public static MembersInjector<StoreSearchFragment> create(
      Provider<Analytics> analyticsProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<Toaster> toasterProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StoreSearchFragment_MembersInjector(analyticsProvider, toolbarControllerProvider, toasterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreSearchFragment instance) {
    // Fields are set in a fixed order. If a provider throws, the exception propagates and the
    // fields after it stay unassigned.
    injectAnalytics(instance, analyticsProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the fully qualified field this setter writes. The direct assignment
  // compiles only while that field is not private and is visible from this package.
  @InjectedFieldSignature("me.greenlight.spend.ui.store.StoreSearchFragment.analytics")
  public static void injectAnalytics(StoreSearchFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.spend.ui.store.StoreSearchFragment.toolbarController")
  public static void injectToolbarController(StoreSearchFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.spend.ui.store.StoreSearchFragment.toaster")
  public static void injectToaster(StoreSearchFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  // Like the other setters, this does no null check, so a null argument leaves the field null.
  @InjectedFieldSignature("me.greenlight.spend.ui.store.StoreSearchFragment.viewModelFactory")
  public static void injectViewModelFactory(StoreSearchFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
