/*
 * Fills a CreditFragment's viewModelFactory, toaster and toolbarController fields from three
 * Dagger providers. The constructor or create stores the providers. injectMembers fetches one
 * value from each provider in that order and passes it to the matching static setter, which
 * assigns the field directly. The setters can also be called on their own with a ready value.
 */
package me.greenlight.credit.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.credit.di.ViewModelFactory;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditFragment_MembersInjector implements MembersInjector<CreditFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditFragment_MembersInjector(viewModelFactoryProvider, toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditFragment instance) {
    // Fields are set in declaration order, viewModelFactory first; each get() may return a new or
    // a shared object depending on how that type is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.ui.CreditFragment.viewModelFactory")
  public static void injectViewModelFactory(CreditFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field assignment, so CreditFragment must keep this field non-private; the
    // annotation names the field the method sets.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.credit.ui.CreditFragment.toaster")
  public static void injectToaster(CreditFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.ui.CreditFragment.toolbarController")
  public static void injectToolbarController(CreditFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
