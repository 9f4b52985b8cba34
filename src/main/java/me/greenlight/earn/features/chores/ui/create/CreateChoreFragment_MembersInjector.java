/*
 * Fills the injected fields of a CreateChoreFragment. injectMembers resolves a ViewModelFactory, a
 * ToolbarController and a Toaster from their providers and assigns each directly to the matching
 * field on the given fragment. The static inject methods write the fields without setters, so
 * those fields must stay reachable from this package. Nothing here runs on its own: the fragment's
 * fields stay unset until a caller passes the fragment to injectMembers.
 */
package me.greenlight.earn.features.chores.ui.create;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.earn.di.ViewModelFactory;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreateChoreFragment_MembersInjector implements MembersInjector<CreateChoreFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public CreateChoreFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CreateChoreFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new CreateChoreFragment_MembersInjector(viewModelFactoryProvider, toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(CreateChoreFragment instance) {
    // Fields are set in this fixed order, each provider resolved just before its assignment; if a
    // provider throws, the fields after it stay unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes, and each
   * static setter can be called on its own with an already-resolved value.
   */
  @InjectedFieldSignature("me.greenlight.earn.features.chores.ui.create.CreateChoreFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateChoreFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.earn.features.chores.ui.create.CreateChoreFragment.toolbarController")
  public static void injectToolbarController(CreateChoreFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.earn.features.chores.ui.create.CreateChoreFragment.toaster")
  public static void injectToaster(CreateChoreFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
