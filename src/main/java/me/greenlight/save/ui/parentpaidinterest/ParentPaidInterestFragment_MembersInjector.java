/*
 * Sets the toaster, toolbar controller and view-model factory fields of a
 * ParentPaidInterestFragment from three javax.inject providers held since construction.
 * injectMembers pulls one value from each provider per call and hands it to a static setter that
 * writes the field directly, so those fields cannot be private. The static setters can also be
 * called alone with a ready value.
 */
package me.greenlight.save.ui.parentpaidinterest;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.save.di.ViewModelFactory;

public final class ParentPaidInterestFragment_MembersInjector implements MembersInjector<ParentPaidInterestFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ParentPaidInterestFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ParentPaidInterestFragment> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ParentPaidInterestFragment_MembersInjector(toasterProvider, toolbarControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ParentPaidInterestFragment instance) {
    // Fields are filled in this order: toaster, toolbar controller, view-model factory. If a
    // provider's get throws, the fields already written stay set and the later ones are left
    // untouched.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.save.ui.parentpaidinterest.ParentPaidInterestFragment.toaster")
  public static void injectToaster(ParentPaidInterestFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.save.ui.parentpaidinterest.ParentPaidInterestFragment.toolbarController")
  public static void injectToolbarController(ParentPaidInterestFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.save.ui.parentpaidinterest.ParentPaidInterestFragment.viewModelFactory")
  public static void injectViewModelFactory(ParentPaidInterestFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
