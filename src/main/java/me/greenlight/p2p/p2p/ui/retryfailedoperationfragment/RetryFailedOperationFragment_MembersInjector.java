/*
 * Fills a RetryFailedOperationFragment's viewModelFactory and toolbarController fields after the
 * fragment has been created elsewhere. The constructor or create stores one provider for each, and
 * injectMembers reads both once per call and hands each value to its static setter. The setters
 * assign the fields directly, so either can be called alone with a ready value.
 */
package me.greenlight.p2p.p2p.ui.retryfailedoperationfragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.p2p.p2p.di.ViewModelFactory;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class RetryFailedOperationFragment_MembersInjector implements MembersInjector<RetryFailedOperationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public RetryFailedOperationFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<RetryFailedOperationFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new RetryFailedOperationFragment_MembersInjector(viewModelFactoryProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(RetryFailedOperationFragment instance) {
    // The view model factory is set before the toolbar controller. If the first provider throws,
    // the toolbar controller field is never written. Both must be set before the fragment uses
    // them.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.p2p.p2p.ui.retryfailedoperationfragment.RetryFailedOperationFragment.viewModelFactory")
  public static void injectViewModelFactory(RetryFailedOperationFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field write, so the fragment's field must be visible in this package; a second
    // injection overwrites it.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.p2p.p2p.ui.retryfailedoperationfragment.RetryFailedOperationFragment.toolbarController")
  public static void injectToolbarController(RetryFailedOperationFragment instance,
      ToolbarController toolbarController) {
    // Same pattern as the view model factory setter; the annotation above names the target field
    // exactly.
    instance.toolbarController = toolbarController;
  }
}
